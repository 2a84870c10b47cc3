/*
 * Supplies the view model factory for AddApplianceDetailsFragment. It takes the owner that p0_2.l
 * returns for ownerLazy and prefers that owner's default factory when it implements
 * HasDefaultViewModelProviderFactory.
 */
package com.misabex.app.appliances;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import ob.d_2;

import yb.Function0;

import zb.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public final d_2 ownerLazy;


    public ViewModelFactorySupplier(Fragment fragment0, d_2 lazy) {
        super(0);
        this.fragment = fragment0;
        this.ownerLazy = lazy;
    }

    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = p0_2.l(this.ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // A non-provider owner, or a null factory from it, falls back to the fragment's own
        // default factory. The null check then throws if both give null.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
