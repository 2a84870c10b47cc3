/*
 * Resolves the owner by calling the wrapped supplier. The cast fails at once if the supplied
 * object is not a ViewModelStoreOwner.
 */
package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import yb.Function0;

import zb.Lambda;

public final class OwnerStoreSupplier extends Lambda implements Function0 {

    public final /* synthetic */ Function0 $ownerSupplier;

    public OwnerStoreSupplier(Function0 function0) {
        super(0);
        this.$ownerSupplier = function0;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) this.$ownerSupplier.d();
    }
}
