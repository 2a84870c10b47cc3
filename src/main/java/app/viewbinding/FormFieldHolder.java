package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.AppUtils;

import in.misabex.app.R;

/**
 * One holder for two small layouts, told apart by kind: 0 is the two-step progress row
 * (primaryView step1, secondaryView step2), 4 an item_refer_and_earn_timeline row (primaryView the
 * title, secondaryView the TimelineView).
 */
public final class FormFieldHolder {
    // Which layout variant this holder wraps
    public final int kind;
    public final LinearLayout root;
    public final View primaryView;
    public final View secondaryView;

    public FormFieldHolder(LinearLayout root, View primaryView, View secondaryView, int kind) {
        this.kind = kind;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds an included progress row; the exception names the first step view that is missing.
     */
    public static FormFieldHolder bind(View rootView) {
        int id = R.id.step1;
        ImageView step1 = (ImageView) AppUtils.findViewByIdRecursive(rootView, id);
        if (step1 != null) {
            id = R.id.step2;
            ImageView step2 = (ImageView) AppUtils.findViewByIdRecursive(rootView, id);
            if (step2 != null) {
                return new FormFieldHolder((LinearLayout) rootView, step1, step2, 0);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
