/*
 * Attaches a BookingSlotBottomSheet to its fragment component. The component is built lazily under
 * a lock, the host context is wrapped once, and the first attach casts the component to
 * Refreshable and calls refresh. After that, getContext, the layout inflater and the default
 * view-model factory all go through the wrapped context and the component. In both onAttach
 * overloads ensureContextWrapper runs before the one-time refresh, so the wrapper already exists
 * when refresh is called.
 */
package app.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentHolder;
import contexts.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.util.AppUtils;
import viewmodels.HiltViewModelFactories;

/**
 * Hilt base for BookingSlotBottomSheet that calls refresh on its Refreshable component. Any other
 * subclass throws ClassCastException on attach.
 */
public abstract class HiltSheetBaseBeta extends BaseBottomSheet implements GeneratedComponentHolder {
    /**
     * Double-checked creation: the unsynchronised null test avoids the lock once the field is set,
     * and the second test inside the lock stops two threads from each creating a manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Guards the refresh so that onAttach(Activity) and onAttach(Context) together call it once
     * per sheet instance.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built from the fragment's base context and this fragment. Later
            // attaches do not rebuild it.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        boolean sameActivity = true;
        // Example: the sheet is attached to activity A, then to activity B. findActivity returns
        // A, so sameActivity becomes false and checkStateWithFormat receives false with the
        // retained-fragment message.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        AppUtils.checkStateWithFormat(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            // Fails fast if this base is used by another sheet type
            BookingSlotBottomSheet sheet = (BookingSlotBottomSheet) this;
            refreshable.refresh();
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
        // Clones the inflater into a context tied to this fragment, so views it inflates see the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // When super.getContext is null but hasBaseContext is true, the wrapper is still returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            // Fails fast if this base is used by another sheet type
            BookingSlotBottomSheet sheet = (BookingSlotBottomSheet) this;
            refreshable.refresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
