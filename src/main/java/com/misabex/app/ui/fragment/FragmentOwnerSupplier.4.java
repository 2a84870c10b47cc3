/*
 * Returns the fragment passed in; the constructor chain uses it as the view model owner.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import yb.Function0;

import zb.Lambda;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {

    public final /* synthetic */ Fragment $host;

    public FragmentOwnerSupplier(Fragment fragmentHost) {
        super(0);
        this.$host = fragmentHost;
    }

    @Override
    public final Object d() {
        return $host;
    }
}
