/*
 * Supplies the creation extras for the lazy view model. It reads the shared lazy owner and returns
 * that owner's default extras when the owner has a default factory.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import lazy.Lazy;

import functions.Function0;

import internal.LambdaBase;

public final class CreationExtrasProvider extends LambdaBase implements Function0 {
     public final Lazy lazyOwner;

    public CreationExtrasProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof  HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory)owner : null;


        if (factoryOwner != null) {
           extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // CreationExtras.Empty covers both an owner without a default factory and one that returns
        // null extras.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
