package com.misabex.app.ui.fragment;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Creation extras for couponsAndOffersViewModel. It uses the owner's own extras when available and
 * the fixed default otherwise, so it never returns null.
 */
public final class IssueFragment$OwnerCreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public IssueFragment$OwnerCreationExtrasSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        // An owner that does not implement HasDefaultViewModelProviderFactory falls through to the
        // default.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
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
        // Covers both cases: an owner without a default factory, and an owner whose s() returned
        // null.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
