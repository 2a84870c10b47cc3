package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Views of bottom_sheet_alert_message: the title, the message, and the close and done buttons.
 * AlertMessageSheet looks the views up itself.
 */
public final class AlertMessageBinding {
    public final LinearLayout rootView;
    public final View closeIcon;
    public final View doneButton;
    public final View messageTextView;
    public final View titleTextView;

    public AlertMessageBinding(LinearLayout rootView, ImageView closeIcon, AppCompatButton doneButton, TextView messageTextView, TextView titleTextView) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.doneButton = doneButton;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds an included layout whose root is a LinearLayout. The data-binding classes that include
     * one (CategoriesListBindingImpl, ServiceRequestBinding) discard the result; a view this layout
     * lacks stays null.
     */
    public static AlertMessageBinding bind(View view) {
        return new AlertMessageBinding((LinearLayout) view,
                (ImageView) view.findViewById(in.misabex.app.R.id.closeIcon),
                (AppCompatButton) view.findViewById(in.misabex.app.R.id.doneButton),
                (TextView) view.findViewById(in.misabex.app.R.id.messageTextView),
                (TextView) view.findViewById(in.misabex.app.R.id.titleTextView));
    }
}
