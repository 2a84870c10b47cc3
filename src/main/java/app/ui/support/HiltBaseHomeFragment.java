/*
 * Serves as the Hilt base for the home fragment: it owns the fragment's dependency component,
 * wraps its context and injects it once. Each onAttach overload first ensures the context wrapper
 * exists. Then, if the instance has not been injected yet, it passes this instance, cast to
 * HomeFragment, to the generated component's onHomeFragmentReady. generatedComponent builds the
 * FragmentComponentManager lazily under a lock. getContext, the layout inflater and the view-model
 * factory all go through Hilt's wrappers.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;

import com.misabex.app.ui.fragment.HomeFragment;

import components.GeneratedComponentHolder;

import contextfix.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.HiltViewModelFactories;

/** Hilt base class that wraps the context of {@link HomeFragment} and injects it once. */
public abstract class HiltBaseHomeFragment extends BaseFragment implements GeneratedComponentHolder {
  /**
   * Kept volatile so the unlocked first null check in generatedComponent sees a manager that is
   * fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before onHomeFragmentReady runs, so repeated attaches of this instance inject only
   * once.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper after the base context becomes null.
   */
  public boolean disableGetContextFix;

  /** Creates the context wrapper the first time it is needed. */
  public final void initContextWrapper() {
    // Only the first call creates the wrapper, and it reads the get-context setting from the same
    // base context.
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
    // A reattach to an activity other than the one the existing wrapper belongs to fails this
    // state check.
    AppUtils.checkStateWithFormat(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((HomeFragmentReceiver) generatedComponent()).onHomeFragmentReady((HomeFragment) this);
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
    // The inflater is cloned with a context wrapped for this fragment, so inflated views see the
    // fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no base context unless the fix is disabled, so callers never get
    // a wrapper built over a missing context.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    // Unlike the Activity overload, this one does not compare the new context with the wrapper's
    // activity.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((HomeFragmentReceiver) generatedComponent()).onHomeFragmentReady((HomeFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Return a factory that knows how to create view models for the Hilt Fragment
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
