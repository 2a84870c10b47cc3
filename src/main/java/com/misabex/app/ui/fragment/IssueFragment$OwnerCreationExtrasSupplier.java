/*
 * Produces the ViewModel creation extras for the owner chain built in IssueFragment. It resolves a
 * ViewModelStoreOwner from the held d_2 through p0_2.l. If that owner implements
 * HasDefaultViewModelProviderFactory, it returns that owner's default extras; otherwise it falls
 * back to h1.a_2.a_3.b.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ob.d_2;

import yb.Function0;

import zb.Lambda;

public final class IssueFragment$OwnerCreationExtrasSupplier extends Lambda implements Function0 {
    public final d_2 owner;

    public IssueFragment$OwnerCreationExtrasSupplier(d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras extras;
        // The owner is resolved again on every invoke rather than cached in a field.
        ViewModelStoreOwner storeOwner = p0_2.l(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        // This covers both an owner that does not implement the factory interface and one that
        // returns null extras. In either case the constant h1.a_2.a_3.b is returned.
        if (extras == null) {
            extras = h1.a_2.a_3.b;
        }
        return extras;
    }
}
