/*
 * Invokes the wrapped function and casts its result to ViewModelStoreOwner, so a provider that
 * returns a non-owner fails with a ClassCastException when invoked.
 */
package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import internal.LambdaBase;

public final class ViewModelStoreOwnerProvider extends LambdaBase implements Function0 {
     public final Function0 provider;
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }

    public ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
