/*
 * Gives couponsViewModel the ViewModelStore reached through the shared owner lazy via
 * ViewModelStoreHelper; the lazy is read only when d() runs.
 */
package com.misabex.app.ui.fragment;

import core.Lazy;

import functions.Function0;

import helpers.ViewModelStoreHelper;

import internal.Lambda;

public final class PreScheduleSummaryFragment$OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public PreScheduleSummaryFragment$OwnerViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object d() {
        return ViewModelStoreHelper.getStore(this.lazy, "owner.viewModelStore");
    }
}
