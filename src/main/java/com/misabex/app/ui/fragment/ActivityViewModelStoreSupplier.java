/*
 * Returns the host activity's ViewModelStore on each call to d, so the OrderViewModel that
 * ConfirmOrderFragment asks for comes from the activity's store, not the fragment's.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import yb.a_2;

import zb.i_2;

public final class ActivityViewModelStoreSupplier extends i_2 implements a_2 {
    public final Fragment fragment;

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
