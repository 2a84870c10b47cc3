/*
 * A no-argument function object that returns the host activity's ViewModelStore for the held
 * fragment. IssueFragment uses it for ServiceRequestViewModel, so that ViewModel lives in the
 * activity's store, like OrderViewModel, and outlasts this fragment.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;


import yb.Function0;

import zb.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IssueFragment$FragmentViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public IssueFragment$FragmentViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is detached.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        // Throws NullPointerException with the quoted expression text if the store is null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
