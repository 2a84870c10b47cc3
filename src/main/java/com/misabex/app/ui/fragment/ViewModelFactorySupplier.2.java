/*
 * Supplies the ViewModelProvider.Factory for the view model. It prefers the factory of the owner
 * that p0_2.l returns for the shared lazy, when that owner implements
 * HasDefaultViewModelProviderFactory.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ic.Intrinsics;

import ob.Lazy;

import yb.Function0;

import zb.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $host;
    public final /* synthetic */ Lazy $ownerLazy;

    public ViewModelFactorySupplier(Fragment fragmentHost, Lazy ownerLazy) {
        super(0);
        $host = fragmentHost;
        $ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner viewModelStoreOwner = p0_2.l(this.$ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null);
        ViewModelProvider.Factory viewModelFactoryOf = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.p() : null;
        // If the owner lacks that interface, or returns no factory, the host fragment's own p()
        // factory is used instead.
        if (viewModelFactoryOf == null) {
            viewModelFactoryOf = $host.p();
        }
        // Called on the chosen factory before it is returned.
        Intrinsics.t(viewModelFactoryOf, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return viewModelFactoryOf;
    }
}
