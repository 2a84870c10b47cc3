/*
 * Each d() call returns the host activity's default ViewModelProvider.Factory, so view models
 * created with it use the activity's factory. requireActivity throws when the fragment has no
 * activity.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import yb.a_2;

import zb.i_2;

public final class ActivityViewModelFactoryProvider extends i_2 implements a_2 {
   public final Fragment fragment;

   public ActivityViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      return factory;
   }
}
