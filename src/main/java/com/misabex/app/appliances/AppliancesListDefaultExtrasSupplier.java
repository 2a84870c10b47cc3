/*
 * Supplies creation extras for the appliances list view model. It takes the ViewModelStoreOwner
 * that p0_2.l returns for ownerLazy. If that owner is a HasDefaultViewModelProviderFactory, its
 * default extras are returned.
 */
package com.misabex.app.appliances;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ob.d_2;

import yb.Function0;

import zb.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class AppliancesListDefaultExtrasSupplier extends Lambda implements Function0 {
    public final d_2 ownerLazy;


    public AppliancesListDefaultExtrasSupplier(d_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = p0_2.l(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasExtras != null ? hasExtras.getDefaultViewModelCreationExtras() : null;
        // A non-factory owner, or a null result from the owner, falls back to h1.a_2.a_3.b.
        return defaultViewModelCreationExtras == null ? h1.a_2.a_3.b : defaultViewModelCreationExtras;
    }
}
