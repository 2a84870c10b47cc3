package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import app.ui.support.BaseFragment;

import com.misabex.app.search.SearchFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.util.AppUtils;

/**
 * Supplies the Hilt component and context wrapper for SearchFragment. The injected flag makes
 * injection run once, whichever attach path runs first.
 */
public abstract class HiltBaseFragment extends BaseFragment implements kb.b_2 {
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public boolean injected = false;

    @Override
    public final void i0(Activity activity) {
        T = true;
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is attached again to a different activity; the wrapper built for
        // the first one would be wrong.
        AppUtils.checkState(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SearchFragmentInjector injector = (SearchFragmentInjector) l();
            SearchFragment fragment = (SearchFragment) this;
            injector.injectSearchFragment();
        }
    }

    @Override
    public final Object l() {
        // Double-checked locking. The volatile field makes the component manager visible to other
        // threads once it is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.l();
    }

    @Override
    public final LayoutInflater p0(Bundle bundle) {
        LayoutInflater inflater = super.p0(bundle);
        // Inflated views get the wrapper context so they can reach the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context O() {
        // Returns null while detached unless a Hilt context was found.
        if (super.O() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built only once; later calls reuse the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.O(), this);
            hasHiltContext = fb.a_2.a(super.O());
        }
    }

    @Override
    public final void j0(Context context) {
        super.j0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SearchFragmentInjector injector = (SearchFragmentInjector) l();
            SearchFragment fragment = (SearchFragment) this;
            injector.injectSearchFragment();
        }
    }

    @Override
    public final r0_2.b_2 p() {
        return hb.a_2.b(this, super.p());
    }
}
