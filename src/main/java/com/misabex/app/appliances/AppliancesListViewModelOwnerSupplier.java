/*
 * Calls the wrapped producer on each invoke and casts the result to ViewModelStoreOwner. A
 * producer that returns something else fails with ClassCastException.
 */
package com.misabex.app.appliances;

import androidx.lifecycle.ViewModelStoreOwner;

import yb.Function0;

import zb.Lambda;

public final class AppliancesListViewModelOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;


    public AppliancesListViewModelOwnerSupplier(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
