package tasks;

import android.view.View;

import com.misabex.app.ui.fragment.WarrantyStatusFragment;

/**
 * Work a screen posts to run later. The action picks the branch: 16 scrolls
 * WarrantyStatusFragment's step row to its right end, so the current step is in view.
 */
public final class DelayedFragmentRunnable implements Runnable {

    public final int action;
    public final Object target;

    public DelayedFragmentRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 16:
                ((WarrantyStatusFragment) target).binding.flowScrollView.fullScroll(View.FOCUS_RIGHT);
                return;
            default:
                return;
        }
    }
}
