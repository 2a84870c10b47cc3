package app.di;

import android.app.Activity;

/**
 * Holds the two parent components. The constructor leaves activity null, so it must be assigned
 * separately.
 */
public final class ActivityComponentBuilder implements gb.a_2 {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

}
