package com.misabex.app.appliances;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Passes the lazily created list owner to OwnerUtils.resolveStore to obtain the view model store
 * on each call.
 */
public final class AppliancesListViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;


    public AppliancesListViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
