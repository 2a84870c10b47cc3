/*
 * Returns, from d(), the hosting activity's default ViewModelProvider.Factory; requireActivity
 * makes the call throw when the fragment is not attached to an activity.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import yb.a_2;

import zb.i_2;

public final class ViewModelFactoryProvider extends i_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
