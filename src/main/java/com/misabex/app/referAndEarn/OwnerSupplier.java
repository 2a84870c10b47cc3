/*
 * Wraps an owner producer and casts each result to ViewModelStoreOwner, so a producer that returns
 * any other type makes invoke throw ClassCastException.
 */
package com.misabex.app.referAndEarn;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Function0;

import jvm.LambdaBase;

public final class OwnerSupplier extends LambdaBase implements Function0 {
    public final Function0 ownerProducer;

    public OwnerSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
