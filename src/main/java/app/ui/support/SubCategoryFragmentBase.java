/*
 * Gives SubCategoryFragment its Dagger Hilt wiring: a component manager created lazily under a
 * lock, a context wrapper that getContext and the layout inflater both use, and a single inject
 * call on the generated component at first attach. Each onAttach overload prepares the wrapper
 * before using the component. The injected flag stops later attaches from calling inject again.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.misabex.app.ui.fragment.SubCategoryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import flags.ContextUtils;
import app.util.AppUtils;
import component.GeneratedComponentHolder;

public abstract class SubCategoryFragmentBase extends BaseFragment implements GeneratedComponentHolder {

    /**
     * Volatile so the double-checked creation in generatedComponent makes a fully constructed
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Written only alongside contextWrapper, so a true value means the wrapper exists.
     */
    public boolean contextWrapperInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperInjected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The check gets true on the first attach, when no wrapper exists. It gets false when an
        // earlier wrapper resolves to a different activity.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        AppUtils.checkStateWithMessage(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Inject dependencies only on the first attach
        if (!this.injected) {
            this.injected = true;
            SubCategoryInjector injector = (SubCategoryInjector) generatedComponent();
            // This cast throws ClassCastException if any class other than SubCategoryFragment
            // extends this base.
            SubCategoryFragment fragment = (SubCategoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper built from the original inflater and this fragment,
        // so inflated views receive that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment lacks a base context and the wrapper was not built
        // from a Hilt context. In every other case the wrapper is returned, created first if
        // absent.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        } else {
            initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SubCategoryInjector injector = (SubCategoryInjector) generatedComponent();
            SubCategoryFragment fragment = (SubCategoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
