/*
 * Returns the host fragment unchanged, so the fragment itself becomes the owner that StoreProvider
 * passes on.
 */
package com.misabex.app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Function0 {
    public final Fragment host;

    public OwnerProducer(Fragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return this.host;
    }
}
