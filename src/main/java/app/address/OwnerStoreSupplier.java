/*
 * Supplies the hosting activity's ViewModelStore when d is called, so a view model looked up
 * through it is shared across the activity. requireActivity throws IllegalStateException if the
 * fragment is detached at that time.
 */
package app.address;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;


import yb.a_2;

import zb.i_2;
import kotlin.jvm.internal.Intrinsics;

/** Supplies fragment.requireActivity().viewModelStore. */
public final class OwnerStoreSupplier extends i_2 implements a_2 {

    public final Fragment host;

    public OwnerStoreSupplier(Fragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object d() {
        ViewModelStore viewModelStore = host.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
