/*
 * Supplies the CreationExtras used to build RatingAndReviewViewModel, read from the same
 * storeOwner that the rating store and factory providers share.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ob.d_2;

import yb.a_2;

import zb.i_2;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class RatingExtrasProvider extends i_2 implements a_2 {
   public final d_2 storeOwner;

   public RatingExtrasProvider(d_2 storeOwner) {
      super(0);
      this.storeOwner = storeOwner;
   }

   @Override
   public final Object d() {
      ViewModelStoreOwner owner = p0_2.l(this.storeOwner);
      boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (hasDefaults) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      // A null result, from an owner without default-factory support or one that returns no
      // extras, is replaced by h1.a_2.a_3.b, so d() never returns null.
      return extras == null ? h1.a_2.a_3.b : extras;
   }
}
