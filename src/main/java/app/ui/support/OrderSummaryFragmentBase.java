/*
 * Supplies OrderSummaryFragment with Dagger Hilt wiring: a lazily created component manager, a
 * context wrapper used for both context and layout inflater requests, and a single call on the
 * generated component at first attach. Each onAttach overload builds the wrapper before it reaches
 * the component. The injected flag stops later attaches from repeating the call.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.misabex.app.ui.fragment.OrderSummaryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import flags.ContextUtils;
import app.util.AppUtils;
import component.GeneratedComponentHolder;

public abstract class OrderSummaryFragmentBase extends BaseFragment implements GeneratedComponentHolder {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Assigned in the same step as contextWrapper, so true here means the wrapper already exists.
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
        // On the first attach no wrapper exists, so the check receives true. A wrapper whose
        // activity differs from the new one makes it receive false.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        AppUtils.checkStateWithMessage(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Inject dependencies only on the first attach
        if (!this.injected) {
            // The flag is raised before the call, so the call happens at most once per instance.
            // The component is cast to OrderSummaryListener and handed this fragment.
            this.injected = true;
            ((OrderSummaryListener) generatedComponent()).onOrderSummaryUpdated((OrderSummaryFragment) this);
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
        // Returns null only when there is no base context and the wrapper was not built from a
        // Hilt context; otherwise the wrapper is built if needed and returned.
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
            ((OrderSummaryListener) generatedComponent()).onOrderSummaryUpdated((OrderSummaryFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
