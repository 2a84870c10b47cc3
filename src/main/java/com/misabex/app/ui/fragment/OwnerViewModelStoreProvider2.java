package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The store is looked up from owner each time d() runs; nothing is cached here.
 */
public final class OwnerViewModelStoreProvider2 extends Lambda implements Function0 {
   public final Lazy owner;

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
   }

   public OwnerViewModelStoreProvider2(Lazy owner) {
      super(0);
      this.owner = owner;
   }
}
