/*
 * Supplies the activity's ViewModelStore to ViewModelLazy on demand and fails with the property
 * name if it is null; because the view model lives in that store, it outlives configuration
 * changes of the same activity.
 */
package com.misabex.app.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore z10 = this.$this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(z10, "viewModelStore");
        return z10;
    }
}
