package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Despite its name, this returns the fragment itself, not its host activity.
 */
public final class ActivityOwnerProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ActivityOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
