/*
 * Calls the wrapped producer's d and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException there if the producer returns another type.
 */
package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import yb.a_2;

import zb.i_2;

public final class ViewModelStoreOwnerSupplier extends i_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreOwnerSupplier(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) this.ownerProducer.d();
    }
}
