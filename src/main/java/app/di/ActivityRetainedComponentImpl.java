/*
 * Activity-retained component: ServiceComponentBuilder creates it, it hands out
 * ActivityComponentBuilder instances bound to itself and the singleton component, and it serves
 * the retained lifecycle through a provider built from its own nested SwitchingProvider.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ApplicationComponentImplBase {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;
    public Provider<ActivityRetainedLifecycle> activityRetainedComponentProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponentProvider = lb.a_2.a(new SwitchingProvider<>());
    }

    @Override
    public gb.a_2 a() {
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedComponentProvider.get();
    }

    public static final class SwitchingProvider<T> implements nb.a_2<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Every get() on this provider creates a new RetainedLifecycleImpl;
            // getActivityRetainedLifecycle() goes through the field set in the constructor rather
            // than calling this directly.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
