package com.misabex.app.ui.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies creation extras for RatingAndReviewViewModel, taken from the owner's defaults when it
 * provides them.
 */
public final class RatingExtrasProvider extends Lambda implements Function0 {
   public final Lazy storeOwner;

   public RatingExtrasProvider(Lazy storeOwner) {
      super(0);
      this.storeOwner = storeOwner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwner.getValue();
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

      // Never returns null: an owner without defaults, or with null extras, gets a fixed default
      // instance.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
