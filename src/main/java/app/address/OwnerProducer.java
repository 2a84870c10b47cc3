/*
 * Supplies the fragment it was built with as the owner, so the owner chain for the view model
 * starts from that fragment.
 */
package app.address;

import androidx.fragment.app.Fragment;

public final class OwnerProducer extends zb.i_2 implements yb.a_2 {
    public final Fragment $this_viewModels;

    @Override
    public final Object d() {
        return this.$this_viewModels;
    }

    public OwnerProducer(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }
}
