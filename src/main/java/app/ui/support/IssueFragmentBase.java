/*
 * Gives the issue screen its dependency component. l() builds a FragmentComponentManager on first
 * use under componentLock and returns its generated component. The first onAttach of either
 * overload casts that component to Refreshable3 and calls refresh once. getContext and
 * onGetLayoutInflater expose a context wrapper built around the host, so getContext returns null
 * before attach and inflated views see the wrapper.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.misabex.app.ui.fragment.IssueFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

// Hilt base that wraps the fragment context and injects the fragment on its first attach.
public abstract class IssueFragmentBase extends BaseFragment implements kb.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean usesParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        // Built from the unwrapped super context. Later calls reuse it even across a later attach,
        // which is why onAttach(Activity) compares its activity.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
            injected = true;
            // The injected flag is set first and shared with the other onAttach, so refresh runs
            // once per instance. Both casts throw if the component or this subclass is another
            // type.
            Refreshable3 refreshable = (Refreshable3) l();
            IssueFragment fragment = (IssueFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final Object l() {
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
        // Cloning the inflater with a wrapper context means views inflated by this fragment see
        // the wrapped context rather than the bare host.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null before attach unless usesParentContext was recorded true; otherwise the wrapper is
        // returned, created here if needed.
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
            Refreshable3 refreshable = (Refreshable3) l();
            IssueFragment fragment = (IssueFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
