package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Yields the fragment itself as the store owner, so the view model is fragment-scoped.
 */
public final class RatingOwnerProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public RatingOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
