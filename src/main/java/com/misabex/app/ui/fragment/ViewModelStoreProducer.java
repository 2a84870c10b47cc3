package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment this_viewModels;

    public ViewModelStoreProducer(final Fragment viewModels) {
        super(0);
        this.this_viewModels = viewModels;
    }

    @Override
    public final Object invoke() {
        // Uses the activity's store, not the fragment's, so every fragment asking for this view
        // model shares one instance.
        final ViewModelStore viewModelStore = this.this_viewModels.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
