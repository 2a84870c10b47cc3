/*
 * Starts the BookingViewModel owner chain: d() returns the fragment itself, which
 * BookingStoreOwnerProvider then treats as the ViewModelStoreOwner.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import yb.a_2;

import zb.i_2;

public final class BookingOwnerProvider extends i_2 implements a_2 {
   public final Fragment fragment;

   public BookingOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      return this.fragment;
   }
}
