package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Factory for a ViewModel kept in owner's store. Uses the owner's default factory when it offers
 * one. If it does not, or that factory is null, this fragment's default is used, so a factory is
 * always returned.
 */
public final class OwnerViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy owner;

   public OwnerViewModelFactoryProvider(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }
      return factory;
   }
}
