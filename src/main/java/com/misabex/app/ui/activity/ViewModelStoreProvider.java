/*
 * d() returns the activity's ViewModelStore and fails with a null-check exception if it is null.
 * ForgotPasswordActivity passes an instance to ViewModelLazy as its store source.
 */
package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;


import yb.a_2;

import zb.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends i_2 implements a_2 {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final Object d() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
