/*
 * Supplies the owner by calling invoke on the wrapped producer and casting the result to
 * ViewModelStoreOwner; any other type fails with ClassCastException.
 */
package app.address;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerStoreProducer extends zb.i_2 implements yb.a_2 {
    public final yb.a_2 $ownerProducer;

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }

    public OwnerStoreProducer(yb.a_2 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }
}
