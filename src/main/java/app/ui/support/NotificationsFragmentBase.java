/*
 * Builds the notifications screen's dependency component on demand and makes one reload call on it
 * when the fragment first attaches. The context wrapper is created lazily from the host context
 * and returned by getContext, and a clone of the inflater bound to the wrapper is used for layout
 * inflation. The injected flag is shared by both attach overloads, so the component call happens
 * only once per fragment object.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.misabex.app.ui.fragment.NotificationsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

// Hilt base that wraps the fragment context and injects the fragment on its first attach.
public abstract class NotificationsFragmentBase extends BaseFragment implements kb.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean usesParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Both fields are written only on the first call; usesParentContext then governs whether
     * getContext may return the wrapper when the host context is gone.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = fb.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition handed to d.a_2.m is true only when no wrapper exists yet or the existing
        // one resolves to this same activity.
        d.a_2.m(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component from l() is cast to Reloadable and reload runs once; this must also be
            // a NotificationsFragment, or that cast throws.
            Reloadable reloadable = (Reloadable) l();
            NotificationsFragment fragment = (NotificationsFragment) this;
            reloadable.reload();
        }
    }

    @Override
    public final Object l() {
        // The manager is created at most once. The volatile read skips the lock after creation,
        // and the recheck inside it covers a race between threads.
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
            Reloadable reloadable = (Reloadable) l();
            NotificationsFragment fragment = (NotificationsFragment) this;
            reloadable.reload();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
