package app.address;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    @Override
    public final Object invoke() {
        // The owner delegate is read on each call, never at construction.
        return ((ViewModelStoreOwner) $owner$delegate.getValue()).getViewModelStore();
    }

    public ViewModelStoreProducer(Lazy owner) {
        super(0);
        $owner$delegate = owner;
    }
}
