/*
 * Provides the store for RatingAndReviewViewModel by passing the shared storeOwner, with the label
 * "owner.viewModelStore", to ViewModelStores.requireStore and returning its result.
 */
package com.misabex.app.ui.fragment;

import ob.d_2;

import stores.ViewModelStores;

import yb.a_2;

import zb.i_2;

public final class RatingStoreProvider extends i_2 implements a_2 {
   public final d_2 storeOwner;

   public RatingStoreProvider(d_2 storeOwner) {
      super(0);
      this.storeOwner = storeOwner;
   }

   @Override
   public final Object d() {
      return ViewModelStores.requireStore(this.storeOwner, "owner.viewModelStore");
   }
}
