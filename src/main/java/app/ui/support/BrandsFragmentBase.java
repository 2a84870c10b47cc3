/*
 * Connects a fragment to a Hilt dependency component. One FragmentComponentManager is created
 * lazily and shared through generatedComponent(). initContextWrapper() wraps the host context
 * once, and getContext() and the cloned layout inflater both hand out that wrapper. The first
 * onAttach builds the wrapper, then casts the component to BrandsInjector and injects the
 * BrandsFragment subclass. View models come from a factory that HiltViewModelFactories builds
 * around the default one.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.misabex.app.ui.fragment.BrandsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kb.GeneratedComponentHolder;

import app.util.AppUtils;

import fb.ContextUtils;

import hb.HiltViewModelFactories;

public abstract class BrandsFragmentBase extends BaseFragment implements GeneratedComponentHolder {

    // When set, getContext() keeps returning the wrapped context even without a host context.
    public boolean hostIsHiltContext;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that a thread which skips the lock in generatedComponent() still sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a second onAttach call does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
    // Double-checked locking. The outer check keeps the common path lock-free, and the inner check
    // stops two racing threads from each building a manager.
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
        // Needs an attached fragment, because super.getContext() is the host context being
        // wrapped.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            hostIsHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before the first attach, both conditions hold and null is returned. Once a Hilt host has
        // been recorded, the existing wrapper is still returned after the host context is gone.
        if (super.getContext() == null && !hostIsHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that the host context exists when the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((BrandsInjector) generatedComponent()).inject((BrandsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, when there is no wrapper yet. After that, the wrapper's
        // activity must be this same activity.
        boolean isWrapperOfSameActivity = componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity;
        AppUtils.checkStateWithMessage(isWrapperOfSameActivity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            BrandsInjector injector = (BrandsInjector) generatedComponent();

            BrandsFragment fragment = (BrandsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
