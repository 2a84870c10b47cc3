/*
 * A no-argument function object that returns the host activity's ViewModelStore for the fragment
 * it holds. IssueFragment uses it as the store for OrderViewModel, so that ViewModel is kept in
 * the activity's store rather than the fragment's.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;


import yb.Function0;

import zb.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IssueFragment$ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public IssueFragment$ActivityViewModelStoreSupplier(Fragment fragment) {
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
