package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import functions.Function0;

import internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * Factory provider for orderViewModel. It is taken from host.requireActivity() when the model is first
 * requested, not when the fragment is constructed.
 */
public final class PreScheduleSummaryFragment$ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment host;

    public PreScheduleSummaryFragment$ActivityViewModelFactoryProvider(Fragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object d() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.host.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
