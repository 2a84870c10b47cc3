/*
 * Wraps a single-text message card in one of two variants. Each factory looks up its own required
 * TextView under the root and throws a NullPointerException naming the resource entry if it is
 * absent. It then casts the root to CardView and records the variant number.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.AppUtils;
import in.misabex.app.R;

public final class ServiceMessageBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView textView;

    // 0 for the exclusions card, 1 for the completion date card
    public final int variant;
    public ServiceMessageBinding(CardView cardView, TextView textView, int variant) {
        this.cardView = cardView;
        this.textView = textView;
        this.variant = variant;

    }

    /**
     * The lookup comes before the CardView cast, so a missing text is reported before a wrong root
     * type.
     */
    public static ServiceMessageBinding bindWhatsExcludeText(View view) {
        TextView textView =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.whatsExcludeText));
            
        if (textView == null) {
            String missingId =
            view.getResources().getResourceName(R.id.whatsExcludeText);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return new ServiceMessageBinding((CardView) view
              , textView, 0);
    }
    /**
     * Same steps as bindWhatsExcludeText, but with messageServiceCompletedDate and variant 1.
     */
    public static ServiceMessageBinding bindCompletedDate(View view) {
        TextView textView =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.messageServiceCompletedDate));
            
        if (textView == null) {
            String missingId =
            view.getResources().getResourceName(R.id.messageServiceCompletedDate);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return new ServiceMessageBinding((CardView) view
              , textView, 1);
    }
}
