package app.address;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.t0_2;

import ic.e0_2;

public final class FactoryProducer extends zb.i_2 implements yb.a_2 {
    public final androidx.fragment.app.n $this_viewModels;
    public final ob.d_2 $owner$delegate;

    /**
     * Prefers the owner's p() factory when the owner is a j_2 and p() is non-null. Otherwise it
     * uses the fragment's own p().
     */
    @Override
    public final Object d() {
        androidx.lifecycle.j_2 defaultsOwner;
        t0_2 owner = p0_2.l($owner$delegate);
        if (owner instanceof androidx.lifecycle.j_2) {
            defaultsOwner = (androidx.lifecycle.j_2) owner;
        } else {
            defaultsOwner = null;
        }
        r0_2.b_2 factory;
        // A non-j_2 owner and a null p() both fall back to the fragment.
        if (defaultsOwner == null || (factory = defaultsOwner.p()) == null) {
            factory = $this_viewModels.p();
        }
        e0_2.t(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public FactoryProducer(androidx.fragment.app.n fragment, ob.d_2 owner) {
        super(0);
        $this_viewModels = fragment;
        $owner$delegate = owner;
    }
}
