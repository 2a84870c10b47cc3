package app.address;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerStoreProducer extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    @Override
    public final Object invoke() {
        // The result must be a t0_2 or this cast throws ClassCastException.
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }

    public OwnerStoreProducer(Function0 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }
}
