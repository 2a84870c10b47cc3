/*
 * Each d() call returns the host activity's ViewModelStore, so a view model built with it is kept
 * in the activity's store, not the fragment's. Throws if the fragment is unattached.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import yb.a_2;

import zb.i_2;

public final class ActivityViewModelStoreProvider extends i_2 implements a_2 {
   public final Fragment fragment;

   public ActivityViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
      return viewModelStore;
   }
}
