package androidx.emoji2.text;

import tasks.DelayedFragmentRunnable;

/**
 * Stands for the R8 lambda group that the shrinker placed in androidx.emoji2.text: the app's
 * posted screen work, which the app runs as tasks.DelayedFragmentRunnable (action 10:
 * InWarrantyFragment's breadcrumb row scrolled to its end).
 */
public class l_2 extends DelayedFragmentRunnable {
    public l_2(Object target, int action) {
        super(target, action);
    }
}
