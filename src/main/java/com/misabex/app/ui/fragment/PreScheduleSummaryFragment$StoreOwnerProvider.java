package com.misabex.app.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Narrows the provided owner to ViewModelStoreOwner. A provider returning anything else fails with
 * ClassCastException on first use.
 */
public final class PreScheduleSummaryFragment$StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public PreScheduleSummaryFragment$StoreOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
