/*
 * Picks the ViewModelProvider.Factory for AddressViewModel, mirroring OwnerFactoryProvider. It
 * resolves the owner via p0_2.l on every d() call and uses that owner's default factory when
 * available.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ob.d_2;

import yb.a_2;

import zb.i_2;

public final class OwnerViewModelFactoryProvider extends i_2 implements a_2 {
   public final Fragment fragment;
   public final d_2 owner;

   public OwnerViewModelFactoryProvider(Fragment fragment, d_2 owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final Object d() {
      ViewModelStoreOwner storeOwner = p0_2.l(this.owner);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      // The fallback covers an owner without HasDefaultViewModelProviderFactory, or one returning
      // a null factory: the fragment's default factory is used, so a factory is always returned.
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }
      return factory;
   }
}
