/*
 * Supplies the host activity's default ViewModelProvider.Factory when the lazy HomeViewModel is
 * created, so the activity's factory builds it.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import yb.a_2;

import zb.i_2;

public final class ViewModelFactoryProducer extends i_2 implements a_2 {
    public final Fragment this_viewModels;

    public ViewModelFactoryProducer(final Fragment viewModels) {
        super(0);
        this.this_viewModels = viewModels;
    }

    @Override
    public final Object d() {
        // The activity is resolved only when d() runs, so building this producer in the fragment
        // constructor is allowed before the fragment is attached.
        final ViewModelProvider.Factory viewModelFactory = this.this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        return viewModelFactory;
    }
}
