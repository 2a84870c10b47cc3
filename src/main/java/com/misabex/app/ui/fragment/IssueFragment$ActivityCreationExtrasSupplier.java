/*
 * A no-argument function object that returns, on each invoke, the default ViewModel creation
 * extras of the activity hosting the fragment it holds.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import yb.Function0;

import zb.Lambda;

public final class IssueFragment$ActivityCreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public IssueFragment$ActivityCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when invoke
        // runs.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
