/*
 * Builds the in-warranty screen's dependency component lazily and makes one call into it per
 * fragment instance. getContext and onGetLayoutInflater both expose a wrapper around the host
 * context, created on first need, so views inflated here see the wrapped context. Both attach
 * overloads share the injected flag, so whichever runs first makes the single call.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.misabex.app.ui.fragment.InWarrantyFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

// Hilt base that wraps the fragment context and injects the fragment on its first attach.
public abstract class InWarrantyFragmentBase extends BaseFragment implements kb.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean usesParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Created once. usesParentContext is recorded from the same unwrapped context at that moment
     * and not updated afterwards.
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
        // Passes d.a_2.m the condition that no wrapper exists yet or that the existing one belongs
        // to this same activity, together with the message for when it does not.
        d.a_2.m(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component is cast to InWarrantyListener and onAccountAction runs once; the casts
            // throw if the component or this subclass is another type.
            InWarrantyListener listener = (InWarrantyListener) l();
            InWarrantyFragment fragment = (InWarrantyFragment) this;
            listener.onAccountAction();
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
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null before attach unless usesParentContext was recorded true. After a detach, the old
        // wrapper can still be returned when that flag is true.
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
            InWarrantyListener listener = (InWarrantyListener) l();
            InWarrantyFragment fragment = (InWarrantyFragment) this;
            listener.onAccountAction();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
