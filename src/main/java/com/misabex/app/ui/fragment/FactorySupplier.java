/*
 * Supplies the factory used to build the view model. It prefers the default factory of the owner
 * held in the shared LazyValue. It falls back to the host fragment's default factory when the
 * owner has no default factory or returns null. The null check afterwards throws if even the
 * fallback yields null.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;


import jvm.LambdaBase;

import lazy.LazyValue;
import kotlin.jvm.internal.Intrinsics;

public final class FactorySupplier extends LambdaBase implements Function0 {

  public final Fragment host;
  public final LazyValue lazyOwner;

  public FactorySupplier(Fragment host, LazyValue lazyOwner) {
    super(0);
    this.host = host;
    this.lazyOwner = lazyOwner;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = p0_2.l(this.lazyOwner);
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

    Intrinsics.checkNotNullExpressionValue(
        factory,
        "(owner as? HasDefaultVie…tViewModelProviderFactory");
    return factory;
  }
}
