package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Wraps a producer and casts its result to ViewModelStoreOwner.
 */
public final class IssueFragment$OwnerSupplier extends Lambda implements Function0 {
    public final Function0 producer;

    public IssueFragment$OwnerSupplier(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    /**
     * A producer that returns anything other than a ViewModelStoreOwner fails here with
     * ClassCastException.
     */
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
