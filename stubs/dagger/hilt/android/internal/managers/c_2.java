package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Stands for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager. */
public final class c_2 {
    private c_2() {
    }

    /**
     * The ActivityRetainedComponentBuilderEntryPoint (as Hilt's HiltWrapper_ interface), whose
     * retainedComponentBuilder() the code calls c().
     */
    public interface a_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        gb.b_2 c();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return c();
        }
    }

    /** The ActivityRetainedLifecycleEntryPoint (as Hilt's HiltWrapper_ interface). */
    public interface c_3 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    }
}
