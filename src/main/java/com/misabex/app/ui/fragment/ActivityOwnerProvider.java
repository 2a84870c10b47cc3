/*
 * d() hands back the fragment it was built with, unchanged. HomeFragment uses it to start the
 * owner chain for AppliancesViewModel.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import yb.a_2;

import zb.i_2;

public final class ActivityOwnerProvider extends i_2 implements a_2 {
   public final Fragment fragment;

   public ActivityOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      return this.fragment;
   }
}
