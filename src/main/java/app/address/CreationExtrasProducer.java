/*
 * Supplies the creation extras for the sheet's view model: the owner's default extras when the
 * owner implements HasDefaultViewModelProviderFactory, otherwise h1.a_2.a_3.b.
 */
package app.address;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasProducer extends zb.i_2 implements yb.a_2 {
    public final ob.d_2 $owner$delegate;

    @Override
    public final Object d() {
        // The owner is taken from the shared holder each time d() runs, not when this producer is
        // built.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras defaultViewModelCreationExtras = null;
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            defaultViewModelCreationExtras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        // A null from getDefaultViewModelCreationExtras also falls back to h1.a_2.a_3.b.
        return defaultViewModelCreationExtras == null ? h1.a_2.a_3.b : defaultViewModelCreationExtras;
    }

    public CreationExtrasProducer(ob.d_2 owner) {
        super(0);
        $owner$delegate = owner;
    }
}
