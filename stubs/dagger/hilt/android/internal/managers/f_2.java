package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Stands for dagger.hilt.android.internal.managers.FragmentComponentManager: b(context) is
 * findActivity(context), l() is generatedComponent().
 */
public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public Object l() {
        return generatedComponent();
    }

    /**
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, whose fragmentComponentBuilder()
     * the code calls j().
     */
    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        gb.c_2 j();

        /**
         * Hilt declares fragmentComponentBuilder() abstract; here it is a default that returns
         * j().
         */
        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            return j();
        }
    }
}
