package tasks;

import android.view.View;

import com.misabex.app.ui.fragment.InWarrantyFragment;
import com.misabex.app.ui.fragment.IssueFragment;
import com.misabex.app.ui.fragment.WarrantyStatusFragment;

/**
 * Work a screen posts to run later. The action picks the branch: 16 scrolls
 * WarrantyStatusFragment's step row to its right end, so the current step is in view; 10 does the
 * same for InWarrantyFragment and 19 for IssueFragment. The code also posts it as
 * androidx.emoji2.text.l_2 and androidx.activity.c_2 (subclasses in stubs/).
 */
public class DelayedFragmentRunnable implements Runnable {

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
            case 10:
                ((InWarrantyFragment) target).binding.flowScrollView.fullScroll(View.FOCUS_RIGHT);
                return;
            case 19:
                ((IssueFragment) target).binding.flowScrollView.fullScroll(View.FOCUS_RIGHT);
                return;
            default:
                return;
        }
    }
}
