/*
 * Chooses the ViewModelProvider.Factory for AddressFragment's view model. The factory comes from
 * the ViewModelStoreOwner obtained through the Lazy owner when that owner implements
 * HasDefaultViewModelProviderFactory and returns a factory. Otherwise the fragment's own default
 * factory is used.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import lazy.Lazy;

import functions.Function0;

import runtime.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactorySupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ProviderFactorySupplier(final Fragment fragment, final Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner fragmentVmFac = p0_2.l(this.owner);
        ViewModelProvider.Factory factory;
        HasDefaultViewModelProviderFactory hasDefaultVMProvider = fragmentVmFac instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) fragmentVmFac : null;
        if (hasDefaultVMProvider != null) {
            ViewModelProvider.Factory customFactory =
                    hasDefaultVMProvider.getDefaultViewModelProviderFactory();
            // A null factory from the owner is not returned; it falls through to the fragment's
            // factory below, the same path taken by an owner without default factories.
            if (customFactory != null) {
                factory = customFactory;
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
        }
        // Falls back to the fragment's own default factory.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
