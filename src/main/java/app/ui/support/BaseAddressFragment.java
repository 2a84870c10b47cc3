/*
 * Wires a Hilt-style component into a fragment. On the first onAttach of either overload, the
 * attached context is wrapped once and a FragmentComponentManager is built lazily through
 * generatedComponent. The component is then cast to Refreshable and refresh is called. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all hand out or route through that
 * wrapper, so they rely on attach having run first.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.hilt.component.GeneratedComponentHolder;
import app.hilt.context.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.util.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseAddressFragment extends BaseFragment implements GeneratedComponentHolder {

	/**
	 * Holds whether the base context is a Hilt context; when true, getContext keeps returning the
	 * wrapper even after super.getContext() goes null.
	 */
	public boolean disableGetContext;

	/**
	 * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
	 * published by another thread.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

	/**
	 * Builds the wrapper only on the first call, from super.getContext(), so the fragment must
	 * already be attached.
	 */
	public final void initializeComponentContext() {
		if (componentContextWrapper == null) {
			componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContext = ContextUtils.isHiltContext(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContextWrapper;
		// A wrapper left over from an earlier attach must resolve to this same activity;
		// reattaching a kept instance to a new activity fails this check with the message.
		AppUtils.checkStateWithMessage(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		// Set before refresh, so that when both onAttach overloads run for one attach, refresh
		// happens only once.
		if (!injected) {
			injected = true;
			((Refreshable) generatedComponent()).refresh();
		}
	}

	@Override
	public final Object generatedComponent() {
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
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Context getContext() {
		// Before attach, and without a Hilt base context, this returns null as a plain fragment
		// would.
		if (super.getContext() == null && !disableGetContext) {
			return null;
		}
		initializeComponentContext();
		return componentContextWrapper;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((Refreshable) generatedComponent()).refresh();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
