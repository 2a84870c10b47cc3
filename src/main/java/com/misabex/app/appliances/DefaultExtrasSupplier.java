package com.misabex.app.appliances;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;


    public DefaultExtrasSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    /**
     * Uses the owner's default creation extras when the owner implements
     * HasDefaultViewModelProviderFactory and returns non-null extras. Otherwise it falls back to
     * h1.a_2.a_3.b.
     */
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasExtras != null ? hasExtras.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
