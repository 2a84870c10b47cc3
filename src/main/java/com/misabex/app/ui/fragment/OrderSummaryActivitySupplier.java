/*
 * Returns the host activity's default view-model creation extras when invoked, one of three lazy
 * inputs OrderSummaryFragment passes to createViewModelLazy; requireActivity throws if the
 * fragment has no activity.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderSummaryActivitySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public OrderSummaryActivitySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
