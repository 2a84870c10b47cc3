package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import functions.Function0;

import internal.Lambda;

/**
 * Creation extras for orderViewModel, read from host.requireActivity() only when the model is first created.
 */
public final class PreScheduleSummaryFragment$ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment host;

    public PreScheduleSummaryFragment$ActivityCreationExtrasProvider(Fragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object d() {
        return this.host.requireActivity().getDefaultViewModelCreationExtras();
    }
}
