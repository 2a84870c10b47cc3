package com.misabex.app.ui.fragment;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the view model store of the owner held by the shared lazy value.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
