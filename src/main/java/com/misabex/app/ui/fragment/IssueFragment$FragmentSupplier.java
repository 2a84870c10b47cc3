package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment it was built with. It is the first producer in the owner chain for
 * couponsAndOffersViewModel.
 */
public final class IssueFragment$FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public IssueFragment$FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the same instance on every call.
     */
    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
