/*
 * Chooses the ViewModelProvider.Factory for RatingAndReviewViewModel: the storeOwner's default
 * factory when it offers one, otherwise the fragment's own default factory.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import ob.d_2;

import yb.a_2;

import zb.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class RatingFactoryProvider extends i_2 implements a_2 {
   public final Fragment fragment;
   public final d_2 storeOwner;

   public RatingFactoryProvider(Fragment fragment, d_2 storeOwner) {
      super(0);
      this.fragment = fragment;
      this.storeOwner = storeOwner;
   }

   @Override
   public final Object d() {
      ViewModelStoreOwner owner = p0_2.l(this.storeOwner);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      // The owner's factory is asked for only when the owner supports defaults; a null factory
      // from it also falls through to the fragment's factory.
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      // Throws if even the fragment's factory came back null, so callers always get a non-null
      // Factory.
      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
