/*
 * Supplies the factory for CategoriesFragment's view model. It uses the default factory of the
 * store owner obtained from owner when one is available, and otherwise the fragment's own default
 * factory.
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

public final class ViewModelFactorySupplier extends i_2 implements a_2 {
    public final Fragment fragment;
    public final d_2 owner;

    public ViewModelFactorySupplier(Fragment fragment, d_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner storeOwner = p0_2.l(this.owner);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Falls back to the fragment in two cases: the store owner does not implement
        // HasDefaultViewModelProviderFactory, or its getter returns null. The short-circuit keeps
        // the getter from being called on a null reference.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
