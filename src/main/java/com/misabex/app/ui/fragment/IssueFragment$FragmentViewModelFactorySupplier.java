/*
 * A no-argument function object that returns the host activity's default ViewModelProvider.Factory
 * for the held fragment, without consulting the fragment's own factory. IssueFragment uses it for
 * ServiceRequestViewModel.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import yb.Function0;

import zb.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IssueFragment$FragmentViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public IssueFragment$FragmentViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is detached.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        // Throws NullPointerException with the quoted expression text if the activity's factory is
        // null.
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
