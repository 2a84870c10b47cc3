/*
 * d() returns the activity's default view-model factory after checking it is non-null.
 * ForgotPasswordActivity passes an instance to ViewModelLazy as its factory source.
 */
package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;


import yb.a_2;

import zb.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends i_2 implements a_2 {
    public final ComponentActivity $this_viewModels;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final Object d() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
