package app.address;

import androidx.fragment.app.Fragment;

import yb.a_2;

import zb.i_2;

/** Supplies a value taken from fragment.requireActivity() for the view model lookup. */
public final class OwnerBundleSupplier extends i_2 implements a_2 {

    public final Fragment host;

    public OwnerBundleSupplier(Fragment host) {
        super(0);
        this.host = host;
    }

    /**
     * Unlike the store and factory suppliers, this value is returned without a checkNotNullExpressionValue call.
     */
    @Override
    public final Object d() {
        return host.requireActivity().getDefaultViewModelCreationExtras();
    }
}
