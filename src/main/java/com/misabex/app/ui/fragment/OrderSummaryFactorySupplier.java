/*
 * Returns the host activity's default ViewModelProvider.Factory when invoked, so
 * OrderSummaryFragment's view model is built by the activity's factory on first access;
 * requireActivity throws if the fragment has no activity.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderSummaryFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public OrderSummaryFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
