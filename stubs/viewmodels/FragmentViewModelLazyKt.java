package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * fragment-ktx's FragmentViewModelLazyKt as R8 merged it, under the name the code imports; see
 * androidx.fragment.app.p0_2: m is createViewModelLazy, l the owner lambda of viewModels().
 */
public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {
    }

    public static Lazy m(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return p0_2.m(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static ViewModelStoreOwner l(Lazy owner) {
        return p0_2.l(owner);
    }
}
