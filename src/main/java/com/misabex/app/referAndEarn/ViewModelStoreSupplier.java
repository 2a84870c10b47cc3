/*
 * Supplies the ViewModelStore for the refer-and-earn view model by passing the owner Lazy and the
 * label "owner.viewModelStore" to ViewModelStoreUtils.getViewModelStore.
 */
package com.misabex.app.referAndEarn;

import lazy.Lazy;

import store.ViewModelStoreUtils;

import function.Function0;

import jvm.LambdaBase;

public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreUtils.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }
}
