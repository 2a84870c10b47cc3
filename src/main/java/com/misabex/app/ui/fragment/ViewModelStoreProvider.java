package com.misabex.app.ui.fragment;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
      public final Lazy lazyOwner;

    @Override
    public final Object invoke() {
        // Resolves the lazy owner on first call and returns its view model store.
        return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
    }


    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }
}
