/*
 * Supplies the view model factory. It prefers the default factory of the lazily resolved owner and
 * falls back to the fragment's own default factory when the owner has none or returns null.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import lazy.Lazy;

import functions.Function0;

import internal.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultFactoryProvider extends LambdaBase implements Function0 {
     public final Fragment fragment;
     public final Lazy lazyOwner;

    public DefaultFactoryProvider(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = null;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        // In BrandsFragment the owner is the fragment itself, so both branches yield the
        // fragment's factory.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // A null factory fails this check here, before the view model is created.
        Intrinsics.checkNotNullExpressionValue(factory,  "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
