/*
 * Returns the fragment it was built with and serves as the owner producer, so the view model is
 * scoped to that fragment's own store.
 */
package com.misabex.app.referAndEarn;

import androidx.fragment.app.Fragment;

import function.Function0;

import jvm.LambdaBase;

public final class FragmentSupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
