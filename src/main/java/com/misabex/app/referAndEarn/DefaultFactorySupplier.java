/*
 * Supplies the ViewModelProvider.Factory for the refer-and-earn view model. It uses the lazily
 * resolved owner's default factory when the owner has one, and otherwise falls back to the
 * fragment's own default factory.
 */
package com.misabex.app.referAndEarn;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import lazy.Lazy;

import function.Function0;

import jvm.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultFactorySupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public DefaultFactorySupplier(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) this.ownerLazy.getValue();
        ViewModelProvider.Factory factory = null;
        // A plain ViewModelStoreOwner without a default factory leaves factory null here. So does
        // an owner that implements the interface but returns null. Either case triggers the
        // fragment fallback below.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if both sources yielded null, so invoke never returns a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
