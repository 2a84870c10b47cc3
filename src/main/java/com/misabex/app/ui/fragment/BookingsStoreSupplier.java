/*
 * Supplies the hosting activity's ViewModelStore to BookingsFragment, so its HomeViewModel lives
 * as long as the activity's store rather than the fragment's; requireActivity throws if the
 * fragment is detached.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;


import functions.Function0;

import runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

public final class BookingsStoreSupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public BookingsStoreSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore =
                this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
