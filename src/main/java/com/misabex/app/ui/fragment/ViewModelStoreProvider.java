/*
 * Returns the view model store of the lazily resolved owner through OwnerHelper, which gives the
 * lazy view model the store to keep its instance in.
 */
package com.misabex.app.ui.fragment;

import lazy.Lazy;

import helper.OwnerHelper;

import functions.Function0;

import internal.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
      public final Lazy lazyOwner;

    @Override
    public final Object invoke() {
        return OwnerHelper.getViewModelStore(this.lazyOwner,  "owner.viewModelStore");
    }


    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }
}
