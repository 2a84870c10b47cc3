package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory for couponsViewModel. The owner's default factory is used when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory. Otherwise the host fragment's
 * p() factory is used; for example, an owner lacking that interface falls through to it.
 */
public final class PreScheduleSummaryFragment$OwnerViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment host;
    public final Lazy lazy;

    public PreScheduleSummaryFragment$OwnerViewModelFactoryProvider(Fragment host, Lazy lazy) {
        super(0);
        this.host = host;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.host.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
