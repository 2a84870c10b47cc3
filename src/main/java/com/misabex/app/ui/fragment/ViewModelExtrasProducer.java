/*
 * Supplies the host activity's default creation extras when the lazy HomeViewModel is created, so
 * it is built with the activity's extras and not the fragment's.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import yb.a_2;

import zb.i_2;

public final class ViewModelExtrasProducer extends i_2 implements a_2 {
    public final Fragment this_viewModels;

    public ViewModelExtrasProducer(final Fragment viewModels) {
        super(0);
        this.this_viewModels = viewModels;
    }

    @Override
    public final Object d() {
        // requireActivity() throws IllegalStateException if the fragment is not attached when the
        // view model is first requested.
        return this.this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
