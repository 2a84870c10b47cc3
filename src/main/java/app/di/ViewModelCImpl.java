package app.di;

import androidx.lifecycle.i0_2;

/**
 * ActivityComponentImpl.a() makes a new one on each call. savedStateHandle and viewModelLifecycle
 * start null because the constructor sets neither.
 */
public final class ViewModelCImpl implements gb.d_2 {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public i0_2 savedStateHandle;
    public db.c_2 viewModelLifecycle;

    public ViewModelCImpl(SingletonComponentImpl singletonComponent,
                          ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

}
