/*
 * Supplies the creation extras used when building the view model. It takes the owner through
 * p0_2.l and, when that owner provides a default view-model factory, returns that owner's default
 * creation extras. It returns CreationExtras.Empty when the owner lacks that interface or gives
 * back null, so the caller never gets null.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.CreationExtras;

import functions.Function0;

import jvm.LambdaBase;

import lazy.LazyValue;

public final class CreationExtrasSupplier extends LambdaBase implements Function0 {
  public final LazyValue lazyOwner;

  public CreationExtrasSupplier(LazyValue lazyOwner) {
    super(0);
    this.lazyOwner = lazyOwner;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = p0_2.l(this.lazyOwner);
    boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
    CreationExtras extras = null;
    HasDefaultViewModelProviderFactory factoryOwner;
    if (hasDefaults) {
      factoryOwner = (HasDefaultViewModelProviderFactory) owner;
    } else {
      factoryOwner = null;
    }
    if (factoryOwner != null) {
      extras = factoryOwner.getDefaultViewModelCreationExtras();
    }

    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
  }
  
}
