/*
 * Picks the factory for couponsViewModel: the default factory of the owner behind the shared lazy
 * when it offers one, otherwise the host fragment's default factory. The lazy is read only when
 * d() runs, not at construction.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import viewmodels.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;

import functions.Function0;

import internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class PreScheduleSummaryFragment$OwnerViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment host;
    public final Lazy lazy;

    public PreScheduleSummaryFragment$OwnerViewModelFactoryProvider(Fragment host, Lazy lazy) {
        super(0);
        this.host = host;
        this.lazy = lazy;
    }

    @Override
    public final Object d() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.l(this.lazy);
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        // The short-circuit assigns factory only when factoryOwner is non-null, and a null factory
        // from that owner also falls back to the host.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.host.getDefaultViewModelProviderFactory();
        }
        // Fails when both sources give null, so d() never returns null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
