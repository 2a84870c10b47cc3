/*
 * Builder for the view model component; ActivityComponentImpl.a() creates a fresh one on each
 * call. A SavedStateHandle and a ViewModelLifecycle must both be supplied, in either order, before
 * build() returns a ViewModelFactoryImpl tied to the singleton component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.Preconditions;

public final class ViewModelCImpl implements gb.d_2 {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCImpl(SingletonComponentImpl singletonComponent,
                          ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCImpl savedStateHandle(SavedStateHandle handle) {
        // A null argument to either setter fails with a NullPointerException.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelCImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Both checks run before anything is created, so a missing handle or lifecycle throws and
        // no factory is returned.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent);
    }

}
