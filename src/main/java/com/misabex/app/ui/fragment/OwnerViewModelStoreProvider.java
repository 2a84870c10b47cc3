package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The store is looked up from owner each time d() runs; nothing is cached here.
 */
public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy owner;

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
   }

   public OwnerViewModelStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }
}
