/*
 * Gives RewardsFragment its Dagger Hilt wiring: a component manager created on first use, a
 * context wrapper returned by getContext and used by the layout inflater, and one inject call on
 * the generated component at first attach. Both onAttach overloads build the wrapper before the
 * component is touched. The injected flag keeps repeat attaches from calling inject again.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.misabex.app.ui.fragment.RewardsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import flags.ContextUtils;
import app.util.AppUtils;
import component.GeneratedComponentHolder;

public abstract class RewardsFragmentBase extends BaseFragment implements GeneratedComponentHolder {

    /**
     * Volatile so that the double-checked, locked creation in generatedComponent publishes a fully
     * built manager across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set in the same step as contextWrapper, so true implies the wrapper is already built.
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
        // No wrapper on the first attach means the check gets true. A wrapper whose activity is
        // not the one now attaching gives false.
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
            RewardsInjector injector = (RewardsInjector) generatedComponent();
            // This cast throws ClassCastException if any class other than RewardsFragment extends
            // this base.
            RewardsFragment fragment = (RewardsFragment) this;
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
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the wrapper was not built from a
        // Hilt context. Otherwise the wrapper is created if missing and returned.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        } else {
            initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload does no activity comparison; it only builds the wrapper and makes the
        // one-time inject call.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RewardsInjector injector = (RewardsInjector) generatedComponent();
            RewardsFragment fragment = (RewardsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
