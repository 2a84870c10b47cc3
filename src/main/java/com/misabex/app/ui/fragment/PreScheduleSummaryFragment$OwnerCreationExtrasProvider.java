/*
 * Supplies creation extras for couponsViewModel from the owner behind the shared lazy. When that
 * owner implements HasDefaultViewModelProviderFactory and reports non-null extras, those are
 * returned; otherwise CreationExtras.Empty is used.
 */
package com.misabex.app.ui.fragment;

import viewmodels.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;

import functions.Function0;

import internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class PreScheduleSummaryFragment$OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public PreScheduleSummaryFragment$OwnerCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.l(this.lazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            CreationExtras extras = factoryOwner.getDefaultViewModelCreationExtras();

            if (extras != null) {
                return extras;
            }
        }
        // Reached when the owner offers no default factory or reports null extras, so the model is
        // created without extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
