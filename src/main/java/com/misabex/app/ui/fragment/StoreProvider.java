/*
 * Invokes the owner producer and casts its result to ViewModelStoreOwner. If the producer returns
 * any other kind of object, invoking this fails with a ClassCastException.
 */
package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public StoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
