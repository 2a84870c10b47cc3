package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProducer extends Lambda implements Function0 {
    public final Fragment this_viewModels;

    public ViewModelExtrasProducer(final Fragment viewModels) {
        super(0);
        this.this_viewModels = viewModels;
    }

    @Override
    public final Object invoke() {
        // Extras come from the activity to match the store. requireActivity() throws if the
        // fragment is not attached.
        return this.this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
