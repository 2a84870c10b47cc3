package y9;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands for the store lambda of fragment-ktx's viewModels() (FragmentViewModelLazyKt), which R8
 * outlined: the lazily made owner's ViewModelStore, checked not null. The code calls it under
 * several names (y9.b_2.a, y9.OwnerUtils.resolveStore, y9.ViewModelStores.fromOwner,
 * stores.ViewModelStores.requireStore, store.ViewModelStores, store.ViewModelStoreUtils,
 * values.LazyValues, helper.OwnerHelper, viewmodels.ViewModelStoreAccess .getViewModelStore,
 * appliance.OwnerStoreHelper.requireStore, resolver.LazyValueResolver.resolve): this class holds
 * the members, the other names are empty subclasses.
 */
public class b_2 {
    protected b_2() {
    }

    public static ViewModelStore a(Lazy owner, String expression) {
        ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }

    public static ViewModelStore resolveStore(Lazy owner, String expression) {
        return a(owner, expression);
    }

    public static ViewModelStore fromOwner(Lazy owner, String expression) {
        return a(owner, expression);
    }

    public static ViewModelStore requireStore(Lazy owner, String expression) {
        return a(owner, expression);
    }

    public static ViewModelStore getViewModelStore(Lazy owner, String expression) {
        return a(owner, expression);
    }

    public static ViewModelStore resolve(Lazy owner, String expression) {
        return a(owner, expression);
    }
}
