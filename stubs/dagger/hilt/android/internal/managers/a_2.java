package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Stands for dagger.hilt.android.internal.managers.ActivityComponentManager. */
public final class a_2 {
    private a_2() {
    }

    /**
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, whose activityComponentBuilder()
     * the code calls a().
     */
    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        gb.a_2 a();

        /**
         * Hilt declares activityComponentBuilder() abstract; here it is a default that returns
         * a().
         */
        @Override
        default ActivityComponentBuilder activityComponentBuilder() {
            return a();
        }
    }
}
