/*
 * Same logic as OwnerExtrasProvider, used for AddressViewModel. It resolves the owner through
 * p0_2.l and returns that owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import ob.d_2;

import yb.a_2;

import zb.i_2;

public final class OwnerExtrasProvider2 extends i_2 implements a_2 {
   public final d_2 owner;

   public OwnerExtrasProvider2(d_2 owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object d() {
      ViewModelStoreOwner storeOwner = p0_2.l(this.owner);
      boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (hasDefaults) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      // If the owner has no default factory support or returns null extras, the empty
      // CreationExtras instance is returned, so the result is never null.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
