/*
 * Builds the account screen's dependency component and hands it this fragment once per instance.
 * The component manager behind l() is created on first use. The context wrapper used by getContext
 * and by layout inflation is created the first time either attach overload or getContext needs it.
 * Calls before attach get a null context unless usesParentContext was recorded as true.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.misabex.app.ui.fragment.MyAccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

// Hilt base that wraps the fragment context and injects the fragment on its first attach.
public abstract class MyAccountFragmentBase extends BaseFragment implements kb.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean usesParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper from the same unwrapped context and never
            // refreshed.
            usesParentContext = fb.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        d.a_2.m(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before the call, so the other onAttach overload skips it. The
            // component is cast to MyAccountListener and given this fragment, which must be a
            // MyAccountFragment or the cast throws.
            injected = true;
            ((MyAccountListener) l()).onAccountAction((MyAccountFragment) this);
        }
    }

    @Override
    public final Object l() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MyAccountListener) l()).onAccountAction((MyAccountFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and Fragment's default ViewModel factory to hb.a_2.b and returns
        // its result as the factory.
        return hb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
