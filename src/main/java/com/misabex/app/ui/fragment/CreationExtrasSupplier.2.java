/*
 * Returns creation extras for the store owner obtained from owner. If that owner implements
 * HasDefaultViewModelProviderFactory it returns that owner's default extras, and otherwise
 * CreationExtras.Empty.INSTANCE, so d never returns null.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import ob.d_2;

import yb.a_2;

import zb.i_2;

public final class CreationExtrasSupplier extends i_2 implements a_2 {
    public final d_2 owner;

    public CreationExtrasSupplier(d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner storeOwner = p0_2.l(this.owner);
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // An owner that implements the interface but returns null extras also gets the empty
        // instance.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
