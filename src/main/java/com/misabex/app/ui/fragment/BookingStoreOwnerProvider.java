/*
 * Casts whatever ownerProducer.d() returns to ViewModelStoreOwner; in ViewPlacedOrderFragment that
 * is the fragment itself, and any other type throws ClassCastException.
 */
package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import yb.a_2;

import zb.i_2;

public final class BookingStoreOwnerProvider extends i_2 implements a_2 {
   public final a_2 ownerProducer;

   public BookingStoreOwnerProvider(a_2 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object d() {
      return (ViewModelStoreOwner)this.ownerProducer.d();
   }
}
