/*
 * Attaches a fragment to a Hilt component. It keeps one lazily created FragmentComponentManager,
 * wraps the host context once and serves that wrapper from getContext() and from the cloned layout
 * inflater. On the first attach it casts the component to Nextable and calls next() once; the
 * injected flag makes later attaches skip that. The default view-model factory is handed to
 * HiltViewModelFactories.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.misabex.app.ui.fragment.CouponsAndOffersFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kb.GeneratedComponentHolder;

import app.util.AppUtils;

import fb.ContextUtils;

import hb.HiltViewModelFactories;

public abstract class CouponsAndOffersFragmentBase extends BaseFragment implements GeneratedComponentHolder {

    // When set, getContext() keeps returning the wrapped context even without a host context.
    public boolean hostIsHiltContext;
    /**
     * Shared by getContext(), both onAttach variants and the activity check.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unsynchronised read in generatedComponent() sees a completed object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Once true, the component call in onAttach is never made again for this instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
    // With two threads, both may pass this check, but only the one that rechecks first inside the
    // lock assigns the manager.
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
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            // Captured once alongside the wrapper, so later changes to the host do not update it.
            hostIsHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is wrapped for this fragment; the original inflater is left
        // unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // For example, after attaching to a Hilt host and then losing the host context, the flag
        // keeps this method returning the old wrapper instead of null.
        if (super.getContext() == null && !hostIsHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before the component is used, so this call comes before
        // generatedComponent().
        initContextWrapper();
        if (!injected) {
            injected = true;
            Nextable nextable = (Nextable) generatedComponent();
            CouponsAndOffersFragment fragment = (CouponsAndOffersFragment) this;
            nextable.next();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If there is no wrapper yet, any activity is accepted; otherwise
        // findActivity(componentContext) must be the very same activity object.
        boolean isWrapperOfSameActivity = componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity;
        AppUtils.checkStateWithMessage(isWrapperOfSameActivity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            Nextable nextable = (Nextable) generatedComponent();

            CouponsAndOffersFragment fragment = (CouponsAndOffersFragment) this;
            nextable.next();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
