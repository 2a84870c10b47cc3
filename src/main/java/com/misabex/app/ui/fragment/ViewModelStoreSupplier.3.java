/*
 * Supplies the owner's ViewModelStore through ViewModelStoreHelper, passing the same lazy owner as
 * the extras and factory suppliers.
 */
package com.misabex.app.ui.fragment;

import helpers.ViewModelStoreHelper;

import ob.Lazy;

import yb.Function0;

import zb.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final /* synthetic */ Lazy $ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.$ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        Object value = ViewModelStoreHelper.getViewModelStore($ownerLazy, "owner.viewModelStore");
        return value;
    }
}
