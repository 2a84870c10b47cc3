/*
 * Serves as the Hilt base for the edit-address fragment: it owns the fragment's dependency
 * component, wraps its context and injects it once. Both onAttach overloads build the context
 * wrapper lazily. Then, guarded by the injected flag, they have the generated component inject
 * this instance cast to EditAddressFragment. generatedComponent creates the
 * FragmentComponentManager on first use with double-checked locking. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default view-model factory is routed
 * through Hilt.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;

import com.misabex.app.ui.fragment.EditAddressFragment;

import components.GeneratedComponentHolder;

import contextfix.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.HiltViewModelFactories;

/** Hilt base class that wraps the context of {@link EditAddressFragment} and injects it once. */
public abstract class HiltBaseEditAddressFragment extends BaseFragment
    implements GeneratedComponentHolder {
  /**
   * Marked volatile so the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injection call, so a second attach of the same instance never injects again.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read together with the wrapper. When true, getContext returns the wrapper even while the base
   * context is null.
   */
  public boolean disableGetContextFix;

  /** Creates the context wrapper the first time it is needed. */
  public final void initContextWrapper() {
    // Runs its body once per instance; later attaches reuse the first wrapper.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // Once a wrapper exists, attaching to a different activity fails this check, because the
    // wrapper stays bound to the first activity.
    AppUtils.checkStateWithFormat(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AddressEditCallback) generatedComponent()).onAddressEdit((EditAddressFragment) this);
    }
  }

  /**
   * @return The component managing injected dependencies for this UI element.
   */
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped for it rather than the plain
    // inflater's context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach unless the fix is disabled, this returns null rather than a
    // wrapper.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    // Uses the same injection path as the Activity overload but skips the different-activity
    // check.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((AddressEditCallback) generatedComponent()).onAddressEdit((EditAddressFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Return a factory that knows how to create view models for the Hilt Fragment
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
