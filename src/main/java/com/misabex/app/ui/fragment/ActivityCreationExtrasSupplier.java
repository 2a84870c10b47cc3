/*
 * Returns, on each call to d, the default view-model creation extras of the host activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import yb.a_2;

import zb.i_2;

public final class ActivityCreationExtrasSupplier extends i_2 implements a_2 {
    public final Fragment fragment;

    public ActivityCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
