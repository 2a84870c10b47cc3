/*
 * Calls the wrapped supplier and casts its result to ViewModelStoreOwner, so a result that is not
 * an owner fails here with ClassCastException.
 */
package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import runtime.LambdaBase;

public final class StoreOwnerSupplier extends LambdaBase implements Function0 {
    public final Function0 ownerSupplier;

    public StoreOwnerSupplier(final Function0 ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerSupplier.invoke();
    }
}
