/*
 * Returns the store for owner by delegating to ViewModelStoreHelper, passing the label
 * "owner.viewModelStore" along with it.
 */
package com.misabex.app.ui.fragment;

import ob.d_2;

import stores.ViewModelStoreHelper;

import yb.a_2;

import zb.i_2;

public final class ViewModelStoreSupplier extends i_2 implements a_2 {
    public final d_2 owner;

    @Override
    public final Object d() {
        return ViewModelStoreHelper.getViewModelStore(this.owner, "owner.viewModelStore");
    }

    public ViewModelStoreSupplier(d_2 owner) {
        super(0);
        this.owner = owner;
    }
}
