package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Owner source for couponsViewModel. Returning the fragment itself scopes that model to this
 * fragment.
 */
public final class PreScheduleSummaryFragment$FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment host;

    public PreScheduleSummaryFragment$FragmentOwnerProvider(Fragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return this.host;
    }
}
