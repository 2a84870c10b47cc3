/*
 * Provides the creation extras for AddressFragment's view model, taken from the
 * ViewModelStoreOwner obtained through the Lazy owner. The owner's default extras are used when it
 * implements HasDefaultViewModelProviderFactory.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import lazy.Lazy;

import functions.Function0;

import runtime.LambdaBase;

public final class CreationExtrasSupplier extends LambdaBase implements Function0 {
    public final Lazy owner;

    public CreationExtrasSupplier(final Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner fragmentVmFac = p0_2.l(this.owner);
        final HasDefaultViewModelProviderFactory defaultsProvider = fragmentVmFac instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) fragmentVmFac : null;
        CreationExtras extras = defaultsProvider != null ? defaultsProvider.getDefaultViewModelCreationExtras() : null;
        // Both a non-implementing owner and null extras fall back to CreationExtras.Empty, so the
        // caller never receives null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
