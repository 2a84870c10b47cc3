/*
 * Picks the ViewModelProvider.Factory for AppliancesViewModel. On each d() call it takes the
 * ViewModelStoreOwner from p0_2.l and prefers that owner's default factory.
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

public final class OwnerFactoryProvider extends i_2 implements a_2 {
   public final Fragment fragment;
   public final d_2 owner;

   public OwnerFactoryProvider(Fragment fragment, d_2 owner) {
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
      // The fallback is used when the owner does not implement HasDefaultViewModelProviderFactory
      // or returns null; the fragment's own default factory is then returned instead.
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }
      return factory;
   }
}
