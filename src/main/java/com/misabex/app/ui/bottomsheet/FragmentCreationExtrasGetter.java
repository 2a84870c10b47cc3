/*
 * Supplies creation extras from the fragment's host activity, not from the fragment itself;
 * requireActivity throws if the fragment is not attached when this is invoked.
 */
package com.misabex.app.ui.bottomsheet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasGetter extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentCreationExtrasGetter(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
