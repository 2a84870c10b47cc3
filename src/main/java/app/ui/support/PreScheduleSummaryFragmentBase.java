/*
 * Gives PreScheduleSummaryFragment its Dagger Hilt wiring: a component manager created on first
 * demand, a context wrapper shared by getContext and the layout inflater, and a one-time inject
 * call on the generated component when the fragment attaches. Each onAttach overload prepares the
 * wrapper first. The injected flag keeps later attaches from calling inject again.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.misabex.app.ui.fragment.PreScheduleSummaryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import flags.ContextUtils;
import app.util.AppUtils;
import component.GeneratedComponentHolder;

public abstract class PreScheduleSummaryFragmentBase extends BaseFragment implements GeneratedComponentHolder {

    /**
     * Volatile so the locked, double-checked creation in generatedComponent makes a complete
     * manager visible to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Only written together with contextWrapper, so a true value implies the wrapper is set.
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
        // With no wrapper yet the check gets true. A wrapper from an earlier attach that resolves
        // to a different activity gives false.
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
            PreScheduleSummaryInjector injector = (PreScheduleSummaryInjector) generatedComponent();
            // This cast throws ClassCastException if any class other than
            // PreScheduleSummaryFragment extends this base.
            PreScheduleSummaryFragment fragment = (PreScheduleSummaryFragment) this;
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
        // The inflater is cloned into a wrapper built from itself and this fragment, so views it
        // inflates get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the wrapper was not built
        // from a Hilt context. In every other case the wrapper is returned, built first if absent.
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
            PreScheduleSummaryInjector injector = (PreScheduleSummaryInjector) generatedComponent();
            PreScheduleSummaryFragment fragment = (PreScheduleSummaryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
