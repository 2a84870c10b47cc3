/*
 * Sets up dependency injection for its subclass fragments. On attach it wraps the host context,
 * then asks a fragment component, built lazily, to inject the concrete subclass; an instanceof
 * chain picks the injector interface. getContext returns that wrapped context, and the layout
 * inflater is cloned onto one, so lookups and views made from the fragment go through the
 * component. ensureContextWrapper must run before getContext can return the wrapper, and both
 * onAttach overloads call it before inject. The view model factory hands requests to Hilt's
 * fragment factory, built around the default one.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.referral.ReferAndEarnInjector;
import app.referral.ReferralInjector;
import app.ui.DetailsInjector;
import app.ui.DialogInjector;
import app.ui.FormInjector;
import app.ui.ListInjector;

import com.misabex.app.appliances.AddApplianceDetailsFragment;
import com.misabex.app.appliances.AddApplianceDocumentsFragment;
import com.misabex.app.appliances.AppliancesListFragment;
import com.misabex.app.appliances.ViewApplianceDetailsFragment;
import com.misabex.app.referAndEarn.ReferAndEarnFragment;
import com.misabex.app.referAndEarn.ReferAndEarnTransactionsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt-style base of the appliance and refer-and-earn fragments (named y9.BaseFragment, y9.BaseListFragment,
// ui.BaseFragment, common.BaseFragment and base.BaseFragment by its callers): wraps the fragment context, injects on
// the first attach through the fragment's injector and hands out the Hilt view model factory.
public abstract class BaseFragment extends app.ui.support.BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context on the first attach. getContext returns this wrapper in
     * place of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after super.getContext() has become null.
     */
    public boolean usesParentContext;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads test this flag, so injection happens once even if both are called.
     */
    public boolean injected = false;

    /**
     * Only the first call creates the wrapper, so a repeated attach reuses the same context and
     * flag.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A retained fragment reattached to a new activity would still hold a wrapper bound to the
        // old one, and this check fails at once in that case. On the first attach the wrapper is
        // null, so the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // Subclasses are tested in order. A fragment matching none of the six types is still
            // marked injected, with no injector call.
            if (this instanceof AddApplianceDetailsFragment) {
                ((FormInjector) component).injectForm();
            } else if (this instanceof AddApplianceDocumentsFragment) {
                ((DialogInjector) component).injectDialog();
            } else if (this instanceof AppliancesListFragment) {
                ((ListInjector) component).injectList();
            } else if (this instanceof ViewApplianceDetailsFragment) {
                ((DetailsInjector) component).injectDetails();
            } else if (this instanceof ReferAndEarnFragment) {
                ((ReferAndEarnInjector) component).injectReferAndEarnFragment((ReferAndEarnFragment) this);
            } else if (this instanceof ReferAndEarnTransactionsFragment) {
                ((ReferralInjector) component).injectReferral();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each building one.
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
        // Views inflated through this clone get a context wrapper tied to this fragment's
        // component, not the plain host context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null while detached unless usesParentContext was set when the wrapper was built.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        // Builds the wrapper here too, so a call made before onAttach has reached
        // ensureContextWrapper still gets the wrapped context.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the view models it knows and passes the rest to the default
        // factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
