/*
 * Returns the view model store that OwnerUtils.resolveStore yields for ownerLazy, passing the
 * label owner.viewModelStore with it.
 */
package com.misabex.app.appliances;

import ob.d_2;

import y9.OwnerUtils;

import yb.Function0;

import zb.Lambda;

public final class AppliancesListViewModelStoreSupplier extends Lambda implements Function0 {
    public final d_2 ownerLazy;


    public AppliancesListViewModelStoreSupplier(d_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    public final Object invoke() {
        return OwnerUtils.resolveStore(this.ownerLazy, "owner.viewModelStore");
    }
}
