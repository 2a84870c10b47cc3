/*
 * d() returns the fragment it was built with. HomeFragment uses it to start the owner chain for
 * AddressViewModel.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import yb.a_2;

import zb.i_2;

public final class FragmentOwnerProvider extends i_2 implements a_2 {
   public final Fragment fragment;

   public FragmentOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      return this.fragment;
   }
}
