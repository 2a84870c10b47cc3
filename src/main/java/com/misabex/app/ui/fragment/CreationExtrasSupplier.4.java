/*
 * Supplies the CreationExtras used to build the view model. It takes the value that p0_2.l returns
 * for the shared owner lazy and uses that owner's extras when it implements
 * HasDefaultViewModelProviderFactory.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import h1.CreationExtras;

import ob.Lazy;

import yb.Function0;

import zb.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final /* synthetic */ Lazy $ownerLazy;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.$ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner viewModelStoreOwner = p0_2.l(this.$ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null);
        CreationExtras extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.s() : null;
        // Falls back to CreationExtras.Empty in two cases: when the owner lacks that interface,
        // and when the owner returns null extras.
        CreationExtras creationExtras = extras != null ? extras : CreationExtras.Empty.b;
        return creationExtras;
    }
}
