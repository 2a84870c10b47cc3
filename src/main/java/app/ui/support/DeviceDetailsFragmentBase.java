/*
 * Binds a fragment to a Hilt component and a wrapped context. generatedComponent() creates a
 * single FragmentComponentManager on demand, guarded by componentLock. initContextWrapper() wraps
 * the host context the first time it is needed; getContext() and every inflater from
 * onGetLayoutInflater then use that wrapper. On the first attach the component is cast to Zeroable
 * and reset() is called; the injected flag makes this happen only once. View models use a factory
 * built by HiltViewModelFactories.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.misabex.app.ui.fragment.DeviceDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kb.GeneratedComponentHolder;

import app.util.AppUtils;

import fb.ContextUtils;

import hb.HiltViewModelFactories;

public abstract class DeviceDetailsFragmentBase extends BaseFragment implements GeneratedComponentHolder {

    // When set, getContext() keeps returning the wrapped context even without a host context.
    public boolean hostIsHiltContext;
    /**
     * Wraps the host context at first use and is then reused for every context request.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only to serialise creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set to true before reset() is called, so reset() runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
    // A second null check inside the lock stops two concurrent first callers from each creating a
    // manager.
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
        // Skipped when a wrapper already exists, so repeated lifecycle calls are cheap and keep
        // the first wrapper.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            hostIsHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Without this clone, inflated views would see the plain host context instead of the
        // wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached, and only when the recorded host was not a Hilt
        // context; otherwise the wrapper is returned, and created first if needed.
        if (super.getContext() == null && !hostIsHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() is no longer null.
        initContextWrapper();
        if (!injected) {
            injected = true;
            Zeroable zeroable = (Zeroable) generatedComponent();
            DeviceDetailsFragment fragment = (DeviceDetailsFragment) this;
            zeroable.reset();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity makes this false, and
        // AppUtils.checkStateWithMessage then receives the retention message.
        boolean isWrapperOfSameActivity = componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity;
        AppUtils.checkStateWithMessage(isWrapperOfSameActivity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            Zeroable zeroable = (Zeroable) generatedComponent();

            DeviceDetailsFragment fragment = (DeviceDetailsFragment) this;
            zeroable.reset();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
