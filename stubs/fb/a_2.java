package fb;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Set;

/**
 * Stands for dagger.hilt.android.flags.FragmentGetContextFix. The code calls it under several
 * names (fb.a_2, fb.ContextUtils, flags.ContextUtils, contextfix.ContextUtils, contexts.ContextUtils,
 * app.hilt.context.ContextUtils): this class holds the members, the other names are empty
 * subclasses. Each member is isFragmentGetContextFixDisabled(context).
 */
public class a_2 {
    protected a_2() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * FragmentGetContextFix.FragmentGetContextFixEntryPoint, whose getDisableFragmentGetContextFix()
     * the code calls b().
     */
    public interface a_3 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        Set<Boolean> b();

        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return b();
        }
    }
}
