/*
 * Chooses the ViewModelProvider.Factory for the owner-scoped ViewModel in IssueFragment. It
 * resolves a ViewModelStoreOwner from the held d_2 through p0_2.l. If that owner implements
 * HasDefaultViewModelProviderFactory and gives a non-null factory, that factory is returned;
 * otherwise the held fragment's own default factory is used.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import ob.d_2;

import yb.Function0;

import zb.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IssueFragment$OwnerViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final d_2 owner;

    public IssueFragment$OwnerViewModelFactorySupplier(Fragment fragment, d_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory viewModelFactory;
        ViewModelStoreOwner storeOwner = p0_2.l(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        // Because || short-circuits, the assignment inside the condition runs only when
        // factoryOwner is non-null. A null factory from the owner still falls through to the
        // fragment's factory.
        if (factoryOwner == null || (viewModelFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            viewModelFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException with the quoted text if the fragment's fallback factory is
        // null as well.
        Intrinsics.checkNotNullExpressionValue(viewModelFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return viewModelFactory;
    }
}
