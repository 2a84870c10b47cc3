/*
 * Returns the wrapped fragment itself from d, so the owner chain in CategoriesFragment begins at
 * the fragment rather than its activity.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import yb.a_2;

import zb.i_2;

public final class FragmentOwnerSupplier extends i_2 implements a_2 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
