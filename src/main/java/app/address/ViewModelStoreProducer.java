/*
 * Supplies the view model store, passing the shared owner holder and the label
 * "owner.viewModelStore" to y9.b_2.a.
 */
package app.address;

public final class ViewModelStoreProducer extends zb.i_2 implements yb.a_2 {
    public final ob.d_2 $owner$delegate;

    @Override
    public final Object d() {
        return y9.b_2.a($owner$delegate, "owner.viewModelStore");
    }

    public ViewModelStoreProducer(ob.d_2 owner) {
        super(0);
        $owner$delegate = owner;
    }
}
