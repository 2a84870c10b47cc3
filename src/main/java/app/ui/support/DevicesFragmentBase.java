/*
 * Provides a fragment with a Hilt component and a context wrapper. One FragmentComponentManager is
 * built lazily in generatedComponent(). The host context is wrapped once in initContextWrapper(),
 * and that wrapper is returned by getContext() and used to clone the layout inflater. On the first
 * attach the component is cast to Clearable and clear() is called once, guarded by the injected
 * flag. The default view-model factory is wrapped by HiltViewModelFactories.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.misabex.app.ui.fragment.DevicesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kb.GeneratedComponentHolder;

import app.util.AppUtils;

import fb.ContextUtils;

import hb.HiltViewModelFactories;

public abstract class DevicesFragmentBase extends BaseFragment implements GeneratedComponentHolder {

    // When set, getContext() keeps returning the wrapped context even without a host context.
    public boolean hostIsHiltContext;


    /**
     * Created from the host context once; every context this fragment hands out comes from here.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that its double-checked initialisation publishes the object safely.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures clear() on the component runs only on the first of any number of attach calls.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
    // The lock-free read handles every call after creation; the locked recheck covers the first
    // racing callers.
    if (componentManager == null) {
        synchronized (componentLock) {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        }
    }
    return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Builds the wrapper only once and records whether the host was a Hilt context at that
        // moment.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            hostIsHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views this fragment's wrapped context, so lookups made through a view's
        // context reach this component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // For example, before any attach the host is null and the flag is false, so null is
        // returned; after a Hilt host has been recorded, the wrapper is returned even with no
        // host.
        if (super.getContext() == null && !hostIsHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // The host must be attached before wrapping, and the wrapper must exist before the
        // component is fetched.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            Clearable clearable = (Clearable) generatedComponent();
            DevicesFragment fragment = (DevicesFragment) this;
            clearable.clear();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes trivially on the first attach; a later attach from a different activity than the
        // wrapper's makes it false.
        boolean isWrapperOfSameActivity = componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity;
        AppUtils.checkStateWithMessage(isWrapperOfSameActivity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            Clearable clearable = (Clearable) generatedComponent();

            DevicesFragment fragment = (DevicesFragment) this;
            clearable.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
