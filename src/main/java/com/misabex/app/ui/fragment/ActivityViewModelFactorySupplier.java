/*
 * Returns, on each call to d, the host activity's default ViewModelProvider.Factory.
 * ConfirmOrderFragment pairs it with the activity store and activity extras suppliers, so all
 * three come from one activity.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import yb.a_2;

import zb.i_2;

public final class ActivityViewModelFactorySupplier extends i_2 implements a_2 {
    public final Fragment fragment;

    public ActivityViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
