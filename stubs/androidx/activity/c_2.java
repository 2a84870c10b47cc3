package androidx.activity;

import tasks.DelayedFragmentRunnable;

/**
 * Stands for the R8 lambda group that the shrinker placed in androidx.activity: the app's posted
 * screen work, which the app runs as tasks.DelayedFragmentRunnable (action 19: IssueFragment's
 * breadcrumb row scrolled to its end).
 */
public class c_2 extends DelayedFragmentRunnable {
    public c_2(Object target, int action) {
        super(target, action);
    }
}
