/*
 * Supplies the CreationExtras used when the refer-and-earn view model is created, reading them
 * from the lazily resolved store owner.
 */
package com.misabex.app.referAndEarn;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import lazy.Lazy;

import function.Function0;

import jvm.LambdaBase;

public final class CreationExtrasSupplier extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        // Forcing the Lazy here defers looking up the owner until the extras are actually
        // requested.
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) this.ownerLazy.getValue();
        CreationExtras creationExtras2 = ownerOf instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) ownerOf).getDefaultViewModelCreationExtras() : null;
        // An owner that does not implement HasDefaultViewModelProviderFactory, or one that returns
        // null extras, gets CreationExtras.Empty, so the caller never receives null.
        if (creationExtras2 == null) {
            creationExtras = CreationExtras.Empty.INSTANCE;
        } else {
            creationExtras = creationExtras2;
        }
        return creationExtras;
    }
}
