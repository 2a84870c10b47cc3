/*
 * Wires a Hilt-style component into a fragment, for bookings screens. initializeComponentContext
 * wraps the attached context once, and generatedComponent builds a single FragmentComponentManager
 * under double-checked locking. Whichever onAttach overload runs first casts the component to
 * ActionCallback and calls onComplete, guarded by the injected flag. The wrapped context is then
 * served by getContext and by the inflater clone, and the view model factory comes from
 * HiltViewModelFactories.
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

public abstract class BaseBookingsFragment extends BaseFragment implements GeneratedComponentHolder {

	public boolean disableGetContext;

	public volatile FragmentComponentManager componentManager;

	/**
	 * Lock used only in generatedComponent, so that two racing callers create just one manager.
	 */
	public final Object componentLock = new Object();

	/**
	 * Shared by both onAttach overloads; it keeps onComplete to a single call per instance.
	 */
	public boolean injected = false;

	public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

	public final void initializeComponentContext() {
		if (componentContextWrapper == null) {
			// The wrapper is made from super.getContext(), so this runs only after attach; later
			// calls are no-ops.
			componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContext = ContextUtils.isHiltContext(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContextWrapper;
		// Fails when an existing wrapper points to a different activity than the one now
		// attaching.
		AppUtils.checkStateWithMessage(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((ActionCallback) generatedComponent()).onComplete();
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
		// The inflater is cloned with a wrapper around itself, so views inflated for this fragment
		// get the component-aware context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Context getContext() {
		// Returns null like a detached fragment unless the base context was a Hilt context.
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
			((ActionCallback) generatedComponent()).onComplete();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory, so view models are built through the component and fall back
		// to the default one.
		return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
