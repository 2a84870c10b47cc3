package com.misabex.app.ui.fragment;

import functions.Function0;

import jvm.LambdaBase;

import lazy.LazyValue;

import resolver.LazyValueResolver;

/**
 * Holds the same lazy owner as the extras and factory suppliers, so the store always belongs to
 * the owner they use.
 */
public final class StoreSupplier extends LambdaBase implements Function0 {
  public final LazyValue lazyOwner;

  // Returns the view model store of the lazily created owner.
  @Override
  public final Object invoke() {
    return LazyValueResolver.resolve(lazyOwner, "owner.viewModelStore");
  }

  public StoreSupplier(LazyValue lazyOwner) {
    super(0);
    this.lazyOwner = lazyOwner;
  }
}
