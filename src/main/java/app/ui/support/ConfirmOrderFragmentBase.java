/*
 * Gives a fragment a Hilt component and a component-aware context. generatedComponent() lazily
 * creates one FragmentComponentManager under a lock. initContextWrapper() wraps the host context
 * once, and that wrapper is what getContext() and the cloned inflater return. On the first attach
 * the component is cast to ConfirmOrderInjector and its inject() is called, with no argument. A
 * later attach only rebuilds nothing and rechecks the activity. View models come from a factory
 * that HiltViewModelFactories wraps around the default one.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.misabex.app.ui.fragment.ConfirmOrderFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kb.GeneratedComponentHolder;

import app.util.AppUtils;

import fb.ContextUtils;

import hb.HiltViewModelFactories;

public abstract class ConfirmOrderFragmentBase extends BaseFragment implements GeneratedComponentHolder {

    // When set, getContext() keeps returning the wrapped context even without a host context.
    public boolean hostIsHiltContext;
    /**
     * Null until the first attach or getContext() call that finds a host; after that it stays
     * fixed.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile, which the lock-free first check in generatedComponent() relies on.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before inject() runs, so even a second attach that interleaves with the
     * first does not repeat it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
    // The first check avoids taking the lock; the second stops two threads that both saw null from
    // creating two managers.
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
        // A no-op after the first call, so lifecycle callbacks may call it repeatedly.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            hostIsHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views it inflates see this fragment's component-aware
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and no Hilt host was ever recorded;
        // otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !hostIsHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // Order matters: attach the host, then wrap its context, then inject.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ConfirmOrderInjector injector = (ConfirmOrderInjector) generatedComponent();
            ConfirmOrderFragment fragment = (ConfirmOrderFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach because no wrapper exists yet; on later attaches the
        // wrapper's activity must match the new one.
        boolean isWrapperOfSameActivity = componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity;
        AppUtils.checkStateWithMessage(isWrapperOfSameActivity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ConfirmOrderInjector injector = (ConfirmOrderInjector) generatedComponent();
            ConfirmOrderFragment fragment = (ConfirmOrderFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
