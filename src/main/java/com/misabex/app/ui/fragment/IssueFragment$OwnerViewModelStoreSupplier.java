/*
 * Returns, on each invoke, the ViewModelStore obtained from ViewModelStores.fromOwner for the held
 * d_2 owner, passing the label "owner.viewModelStore". IssueFragment uses it as the store for
 * CouponsAndOffersViewModel.
 */
package com.misabex.app.ui.fragment;

import ob.d_2;

import y9.ViewModelStores;

import yb.Function0;

import zb.Lambda;

public final class IssueFragment$OwnerViewModelStoreSupplier extends Lambda implements Function0 {
    public final d_2 owner;

    public IssueFragment$OwnerViewModelStoreSupplier(d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStores.fromOwner(this.owner, "owner.viewModelStore");
    }
}
