/*
 * Supplies the hosting activity's default ViewModelProvider.Factory to BookingsFragment's
 * ViewModelLazy. Together with BookingsStoreSupplier and BookingsExtrasSupplier, this means the
 * store, extras and factory for HomeViewModel all come from the activity. It throws if invoked
 * while the fragment is detached.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import functions.Function0;

import runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

public final class BookingsFactorySupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public BookingsFactorySupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
