/*
 * Holds an activity and returns its default CreationExtras from d(); SignUpActivity passes one to
 * ViewModelLazy alongside the store and factory providers when it builds its view model.
 */
package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import yb.a_2;

import lambda.LambdaBase;

public final class ExtrasProvider extends LambdaBase implements a_2 {
    public ExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    public final ComponentActivity activity;

    @Override
    public final CreationExtras d() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
