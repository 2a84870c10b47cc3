package androidx.fragment.app;

import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.CouponBindingAdapters;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stands for fragment-ktx's FragmentViewModelLazyKt as R8 merged it, with one of the app's binding
 * adapters: m is createViewModelLazy, l the owner lambda of viewModels() (the lazily made owner),
 * t the app's coupon offer text (CouponBindingAdapters.setOfferText).
 */
public final class p0_2 {
    private p0_2() {
    }

    public static Lazy m(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
                factoryProducer);
    }

    public static ViewModelStoreOwner l(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }

    public static void t(TextView view, int offerAmount, int offerType) {
        CouponBindingAdapters.setOfferText(view, offerAmount, offerType);
    }
}
