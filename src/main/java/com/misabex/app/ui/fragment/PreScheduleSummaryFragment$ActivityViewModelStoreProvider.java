package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Store provider for orderViewModel. It is called lazily, so host.B0() must be answerable when the
 * model is first read.
 */
public final class PreScheduleSummaryFragment$ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment host;

    public PreScheduleSummaryFragment$ActivityViewModelStoreProvider(Fragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.host.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
