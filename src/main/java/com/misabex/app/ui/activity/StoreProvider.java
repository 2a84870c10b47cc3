/*
 * Holds an activity and returns its ViewModelStore from d(), after a non-null check.
 * SignUpActivity's ViewModelLazy uses it, so SignUpViewModel is kept in the activity's store and
 * survives configuration changes.
 */
package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;


import yb.a_2;

import lambda.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

public final class StoreProvider extends LambdaBase implements a_2 {
    public StoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    public final ComponentActivity activity;

    @Override
    public final ViewModelStore d() {
        ViewModelStore z = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(z, "viewModelStore");
        return z;
    }
}
