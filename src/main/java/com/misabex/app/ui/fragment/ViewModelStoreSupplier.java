/*
 * Supplies the ViewModelStore of the Lazy owner, fetched through
 * ViewModelStores.getViewModelStore, as one of the three suppliers AddressFragment gives its
 * ViewModelLazy.
 */
package com.misabex.app.ui.fragment;

import lazy.Lazy;

import store.ViewModelStores;

import functions.Function0;

import runtime.LambdaBase;

public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStores.getViewModelStore(owner, "owner.viewModelStore");
    }
}
