/*
 * Supplies the view model factory for the sheet: the owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory.
 */
package app.address;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class FactoryProducer extends zb.i_2 implements yb.a_2 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    @Override
    public final Object d() {
        HasDefaultViewModelProviderFactory defaultsOwner;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        ViewModelProvider.Factory factory;
        // Falls back to the fragment when the owner does not implement
        // HasDefaultViewModelProviderFactory or returns a null factory.
        if (defaultsOwner == null || (factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = $this_viewModels.getDefaultViewModelProviderFactory();
        }
        // A factory still null after the fallback throws here, with the quoted expression as its
        // message, instead of reaching the view model lazy.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public FactoryProducer(Fragment fragment, Lazy owner) {
        super(0);
        $this_viewModels = fragment;
        $owner$delegate = owner;
    }
}
