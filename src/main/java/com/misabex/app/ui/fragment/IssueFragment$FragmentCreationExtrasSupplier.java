/*
 * A no-argument function object that returns the default ViewModel creation extras of the held
 * fragment's host activity, not those of the fragment itself. IssueFragment pairs it with
 * ServiceRequestViewModel.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import yb.Function0;

import zb.Lambda;

public final class IssueFragment$FragmentCreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public IssueFragment$FragmentCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
