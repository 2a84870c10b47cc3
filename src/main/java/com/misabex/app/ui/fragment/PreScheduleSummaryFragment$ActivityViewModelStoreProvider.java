package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * Store provider for orderViewModel. It is called lazily, so host.requireActivity() must be answerable when the
 * model is first read.
 */
public final class PreScheduleSummaryFragment$ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment host;

    public PreScheduleSummaryFragment$ActivityViewModelStoreProvider(Fragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object d() {
        ViewModelStore viewModelStore = this.host.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
