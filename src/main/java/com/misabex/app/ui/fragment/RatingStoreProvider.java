package com.misabex.app.ui.fragment;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the view-model store of the lazily resolved owner, failing if it is absent.
 */
public final class RatingStoreProvider extends Lambda implements Function0 {
   public final Lazy storeOwner;

   public RatingStoreProvider(Lazy storeOwner) {
      super(0);
      this.storeOwner = storeOwner;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner) this.storeOwner.getValue()).getViewModelStore();
   }
}
