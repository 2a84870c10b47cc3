package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Casts the producer's result; a result that is not a ViewModelStoreOwner throws here.
 */
public final class RatingStoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public RatingStoreOwnerProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
