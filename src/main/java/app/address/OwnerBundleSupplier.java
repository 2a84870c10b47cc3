package app.address;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Supplies a value taken from fragment.requireActivity() for the view model lookup. */
public final class OwnerBundleSupplier extends Lambda implements Function0 {

    public final Fragment host;

    public OwnerBundleSupplier(Fragment host) {
        super(0);
        this.host = host;
    }

    /**
     * Unlike the store and factory suppliers, this value is returned without an e0_2.t call.
     */
    @Override
    public final Object invoke() {
        return host.requireActivity().getDefaultViewModelCreationExtras();
    }
}
