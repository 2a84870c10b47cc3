/*
 * Turns a supplier into a ViewModelStoreOwner supplier: each call invokes the wrapped function and
 * casts the result, so a non-owner result throws ClassCastException.
 */
package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 owner;

    public ViewModelStoreOwnerProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) owner.invoke();
    }

}
