package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import intrinsics.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FactorySupplier extends Lambda implements Function0 {

  public final Fragment host;
  public final Lazy lazyOwner;

  public FactorySupplier(Fragment host, Lazy lazyOwner) {
    super(0);
    this.host = host;
    this.lazyOwner = lazyOwner;
  }

  /**
   * Prefers the owner's default factory. If the owner does not provide one, or its factory is
   * null, the host fragment's factory is used.
   */
  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
    HasDefaultViewModelProviderFactory factoryOwner;
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      factoryOwner = (HasDefaultViewModelProviderFactory) owner;
    } else {
      factoryOwner = null;
    }

    ViewModelProvider.Factory factory;
    if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
      factory = host.getDefaultViewModelProviderFactory();
    }

    // Throws if both the owner and the host yield a null factory.
    Intrinsics.checkNotNullExpressionValue(
        factory,
        "(owner as? HasDefaultVie…tViewModelProviderFactory");
    return factory;
  }
}
