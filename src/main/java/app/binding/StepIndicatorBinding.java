/*
 * Checks that a step indicator layout contains its six step images and wraps the root. bind checks
 * step1 through step6 in order under the root and throws a NullPointerException with the resource
 * entry name of the first one missing. It then casts the root to LinearLayout. Only the root is
 * kept, exposed both as a field and through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.AppUtils;
import in.misabex.app.R;

public final class StepIndicatorBinding {
    public final android.widget.LinearLayout root;

    public StepIndicatorBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * For example, with step3 and step5 both absent, step1 and step2 are found, step3 returns
     * null, and the exception names step3; step5 is never checked. ServiceRequestBinding calls
     * this for its slot 4, so such a failure aborts that binding's construction.
     */
    public static StepIndicatorBinding bind(View view) {
        ImageView step1 =
            (ImageView)(AppUtils.findViewByIdRecursive(view,
                    R.id.step1));
            
        if (step1 == null) {
            String missingId =
            view.getResources().getResourceName(R.id.step1);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ImageView step2 =
            (ImageView)(AppUtils.findViewByIdRecursive(view,
                    R.id.step2));
            
        if (step2 == null) {
            String missingId =
            view.getResources().getResourceName(R.id.step2);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ImageView step3 =
            (ImageView)(AppUtils.findViewByIdRecursive(view,
                    R.id.step3));
            
        if (step3 == null) {
            String missingId =
            view.getResources().getResourceName(R.id.step3);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ImageView step4 =
            (ImageView)(AppUtils.findViewByIdRecursive(view,
                    R.id.step4));
            
        if (step4 == null) {
            String missingId =
            view.getResources().getResourceName(R.id.step4);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ImageView step5 =
            (ImageView)(AppUtils.findViewByIdRecursive(view,
                    R.id.step5));
            
        if (step5 == null) {
            String missingId =
            view.getResources().getResourceName(R.id.step5);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ImageView step6 =
            (ImageView)(AppUtils.findViewByIdRecursive(view,
                    R.id.step6));
            
        if (step6 == null) {
            String missingId =
            view.getResources().getResourceName(R.id.step6);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The cast happens only after all six checks, so a root of another type throws
        // ClassCastException even when every step exists.
        return new StepIndicatorBinding((LinearLayout) view
              );
    }
}
