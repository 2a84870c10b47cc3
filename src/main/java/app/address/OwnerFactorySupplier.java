/*
 * Supplies the hosting activity's default ViewModelProvider.Factory when d is called, so a lazily
 * resolved view model is built by the activity's factory. requireActivity throws if the fragment
 * is not attached at that time.
 */
package app.address;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import yb.a_2;

import zb.i_2;
import kotlin.jvm.internal.Intrinsics;

/** Supplies fragment.requireActivity().defaultViewModelProviderFactory. */
public final class OwnerFactorySupplier extends i_2 implements a_2 {

    public final Fragment host;

    public OwnerFactorySupplier(Fragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object d() {
        ViewModelProvider.Factory viewModelFactory = host.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(viewModelFactory, "requireActivity().defaultViewModelProviderFactory");
        return viewModelFactory;
    }
}
