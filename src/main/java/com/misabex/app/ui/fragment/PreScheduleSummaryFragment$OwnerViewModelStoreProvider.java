package com.misabex.app.ui.fragment;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

/**
 * Store for couponsViewModel, read through the same owner Lazy as the extras and factory
 * providers.
 */
public final class PreScheduleSummaryFragment$OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public PreScheduleSummaryFragment$OwnerViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
