/*
 * Returns, from d(), the hosting activity's default view-model creation extras, so a view model
 * built through it gets the activity's extras instead of the fragment's.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import yb.a_2;

import zb.i_2;

public final class CreationExtrasProvider extends i_2 implements a_2 {

    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
