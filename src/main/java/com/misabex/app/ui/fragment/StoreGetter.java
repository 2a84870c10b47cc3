/*
 * Store supplier for the view model lazy. It passes the shared owner Lazy and a label string to
 * LazyValues.getViewModelStore and returns the result.
 */
package com.misabex.app.ui.fragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import values.LazyValues;

public final class StoreGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return LazyValues.getViewModelStore(this.ownerLazy, "owner.viewModelStore");
    }

    public StoreGetter(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}
