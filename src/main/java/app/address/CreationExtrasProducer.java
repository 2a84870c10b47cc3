package app.address;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.t0_2;

public final class CreationExtrasProducer extends zb.i_2 implements yb.a_2 {
    public final ob.d_2 $owner$delegate;

    /**
     * Uses the owner's s() extras when the owner is a j_2 and s() is non-null. Otherwise it falls
     * back to h1.a_2.a_3.b.
     */
    @Override
    public final Object d() {
        t0_2 owner = p0_2.l($owner$delegate);
        boolean hasDefaults = owner instanceof androidx.lifecycle.j_2;
        h1.a_2 defaultViewModelCreationExtras = null;
        androidx.lifecycle.j_2 defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (androidx.lifecycle.j_2) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            defaultViewModelCreationExtras = defaultsOwner.s();
        }
        // Never returns null: a null from s() is replaced by the fallback.
        return defaultViewModelCreationExtras == null ? h1.a_2.a_3.b : defaultViewModelCreationExtras;
    }

    public CreationExtrasProducer(ob.d_2 owner) {
        super(0);
        $owner$delegate = owner;
    }
}
