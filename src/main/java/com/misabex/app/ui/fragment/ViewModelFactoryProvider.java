package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default factory. requireActivity throws if the fragment is not attached.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
