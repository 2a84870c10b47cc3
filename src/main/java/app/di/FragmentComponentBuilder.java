/*
 * Builder that ActivityComponentImpl.j() returns: it carries all three ancestor components, takes
 * a fragment, and build() yields a FragmentComponentImpl linked to the singleton and activity
 * components.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilder implements gb.c_2 {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public Fragment fragmentManager;

    public FragmentComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment fails here with a NullPointerException.
        this.fragmentManager = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // build() throws if fragment() was not called first.
        Preconditions.checkBuilderRequirement(fragmentManager, Fragment.class);
        // Only the singleton and activity components are passed on; the activity component is the
        // one FragmentComponentImpl.a() delegates to.
        return new FragmentComponentImpl(singletonComponent, activityComponent);
    }

}
