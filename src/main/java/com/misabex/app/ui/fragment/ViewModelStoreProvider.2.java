/*
 * Returns, from d(), the hosting activity's ViewModelStore, so view models kept there outlive this
 * fragment; calling it while detached throws.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import yb.a_2;

import zb.i_2;

public final class ViewModelStoreProvider extends i_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }
}
