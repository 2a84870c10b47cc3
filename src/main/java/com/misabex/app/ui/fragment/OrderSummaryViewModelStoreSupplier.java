/*
 * Returns the host activity's ViewModelStore, which makes OrderSummaryFragment's view model
 * activity-scoped and shared with other fragments of that activity; requireActivity throws if the
 * fragment has no activity.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderSummaryViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public OrderSummaryViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
