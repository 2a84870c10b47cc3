/*
 * Supplies the hosting activity's default CreationExtras for BookingsFragment's view model;
 * requireActivity throws if the fragment is not attached when invoked.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import functions.Function0;

import runtime.LambdaBase;

public final class BookingsExtrasSupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public BookingsExtrasSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
