/*
 * Points the view-model lazy at the host activity's ViewModelStore rather than the fragment's own,
 * so the sheet gets the activity-scoped OrderViewModel; requireActivity throws if the fragment is
 * detached.
 */
package com.misabex.app.ui.bottomsheet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore z10 = this.$this_activityViewModels.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(z10, "requireActivity().viewModelStore");
        return z10;
    }
}
