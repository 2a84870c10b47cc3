package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default factory. Like the store, this needs the fragment attached when
 * it is invoked.
 */
public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ActivityViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      return factory;
   }
}
