/*
 * Function that returns the fragment it was built with. AddApplianceDetailsFragment passes itself
 * as the view model owner.
 */
package com.misabex.app.appliances;

import androidx.fragment.app.Fragment;

import yb.Function0;

import zb.Lambda;

public final class OwnerFragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;


    public OwnerFragmentSupplier(Fragment fragment0) {
        super(0);
        this.fragment = fragment0;
    }

    public final Object invoke() {
        return this.fragment;
    }
}
