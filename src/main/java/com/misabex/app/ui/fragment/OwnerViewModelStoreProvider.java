/*
 * Each d() call returns whatever OwnerStoreHelper.requireStore gives for the wrapped owner,
 * passing the label "owner.viewModelStore" along with it.
 */
package com.misabex.app.ui.fragment;

import appliance.OwnerStoreHelper;

import ob.d_2;

import yb.a_2;

import zb.i_2;

public final class OwnerViewModelStoreProvider extends i_2 implements a_2 {
   public final d_2 owner;

   @Override
   public final Object d() {
      return OwnerStoreHelper.requireStore(this.owner, "owner.viewModelStore");
   }

   public OwnerViewModelStoreProvider(d_2 owner) {
      super(0);
      this.owner = owner;
   }
}
