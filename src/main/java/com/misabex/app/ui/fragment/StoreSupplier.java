package com.misabex.app.ui.fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holds the same lazy owner as the extras and factory suppliers, so the store always belongs to
 * the owner they use.
 */
public final class StoreSupplier extends Lambda implements Function0 {
  public final Lazy lazyOwner;

  // Returns the view model store of the lazily created owner.
  @Override
  public final Object invoke() {
    return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
  }

  public StoreSupplier(Lazy lazyOwner) {
    super(0);
    this.lazyOwner = lazyOwner;
  }
}
