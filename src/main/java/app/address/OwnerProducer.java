package app.address;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment passed to the constructor as the view model owner.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    @Override
    public final Object invoke() {
        // Always the same fragment instance captured at construction.
        return this.$this_viewModels;
    }

    public OwnerProducer(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }
}
