package app.address;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import ic.e0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Supplies fragment.requireActivity().viewModelStore. */
public final class OwnerStoreSupplier extends Lambda implements Function0 {

    public final Fragment host;

    public OwnerStoreSupplier(Fragment host) {
        super(0);
        this.host = host;
    }

    /**
     * Read when the view model is first requested, not at construction, so the host must be
     * attached to an activity by then.
     */
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = host.requireActivity().getViewModelStore();
        e0_2.t(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
