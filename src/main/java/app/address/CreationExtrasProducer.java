package app.address;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    /**
     * Uses the owner's s() extras when the owner is a j_2 and s() is non-null. Otherwise it falls
     * back to h1.a_2.a_3.b.
     */
    @Override
    public final Object invoke() {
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
        // Never returns null: a null from s() is replaced by the fallback.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }

    public CreationExtrasProducer(Lazy owner) {
        super(0);
        $owner$delegate = owner;
    }
}
