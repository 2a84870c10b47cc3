package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Casts the supplier's result to ViewModelStoreOwner; any other type throws ClassCastException.
 */
public final class ViewModelOwnerSupplierAlt extends Lambda implements Function0 {
   public final Function0 supplier;

   public ViewModelOwnerSupplierAlt(Function0 supplier) {
      super(0);
      this.supplier = supplier;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner) this.supplier.invoke();
   }
}
