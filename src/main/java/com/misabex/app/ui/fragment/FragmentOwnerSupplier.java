/*
 * Returns the fragment given at construction on every invoke; AddressFragment uses it as the start
 * of its view-model owner chain.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import functions.Function0;

import runtime.LambdaBase;

public final class FragmentOwnerSupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
