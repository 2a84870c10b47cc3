package com.misabex.app.ui.fragment;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Store supplier for couponsAndOffersViewModel. It delegates to ViewModelStores.fromOwner with the
 * owner.
 */
public final class IssueFragment$OwnerViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public IssueFragment$OwnerViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * The string is the label used if the store lookup fails.
     */
    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
