/*
 * Holds an activity and returns its default ViewModelProvider.Factory from d(), after a non-null
 * check. SignUpActivity passes one to ViewModelLazy as the factory source for SignUpViewModel,
 * next to the store and extras providers.
 */
package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;


import yb.a_2;

import lambda.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

public final class FactoryProvider extends LambdaBase implements a_2 {
    public FactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    public final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory d() {
        ViewModelProvider.Factory p = activity.getDefaultViewModelProviderFactory();
        // Fails at once with an exception naming the expression if the activity returns null, so
        // null never reaches the lazy.
        Intrinsics.checkNotNullExpressionValue(p, "defaultViewModelProviderFactory");
        return p;
    }
}
