/*
 * Forwards to the wrapped supplier's d() and casts the result to ViewModelStoreOwner; a result of
 * another type throws ClassCastException.
 */
package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import yb.a_2;

import zb.i_2;

public final class ViewModelOwnerSupplierAlt extends i_2 implements a_2 {
   public final a_2 supplier;

   public ViewModelOwnerSupplierAlt(a_2 supplier) {
      super(0);
      this.supplier = supplier;
   }

   @Override
   public final Object d() {
      return (ViewModelStoreOwner) this.supplier.d();
   }
}
