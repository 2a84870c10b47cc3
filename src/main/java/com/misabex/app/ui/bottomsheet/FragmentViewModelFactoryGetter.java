/*
 * Returns the host activity's default ViewModelProvider.Factory, reached through requireActivity,
 * and checks it for null. SelectPaymentModeBottomSheet passes it as the factory producer, so
 * OrderViewModel is built with the activity's factory.
 */
package com.misabex.app.ui.bottomsheet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory p10 = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(p10, "requireActivity().defaultViewModelProviderFactory");
        return p10;
    }
}
