/*
 * Supplies the host activity's ViewModelStore for the lazy HomeViewModel, which scopes the view
 * model to the activity and lets it outlive this fragment's view.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import yb.a_2;

import zb.i_2;

public final class ViewModelStoreProducer extends i_2 implements a_2 {
    public final Fragment this_viewModels;

    public ViewModelStoreProducer(final Fragment viewModels) {
        super(0);
        this.this_viewModels = viewModels;
    }

    @Override
    public final Object d() {
        // requireActivity() fails if the fragment is not attached when the view model is first
        // requested.
        final ViewModelStore viewModelStore = this.this_viewModels.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
