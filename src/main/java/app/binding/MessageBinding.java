/*
 * Wraps a message card. bind finds the required message TextView under the root and throws a
 * NullPointerException naming the resource entry if it is absent. It then casts the root to
 * CardView and stores both.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.AppUtils;
import in.misabex.app.R;

/**
 * R here is the app R, whose id class also holds the message id.
 */
public final class MessageBinding {
    public final androidx.cardview.widget.CardView rootCard;
    public final android.widget.TextView messageText;

    public MessageBinding(CardView rootCard, TextView messageText) {
        this.rootCard = rootCard;
        this.messageText = messageText;
    }

    public static MessageBinding bind(View view) {
        TextView messageText =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.message));
            
        if (messageText == null) {
            String missingId =
            view.getResources().getResourceName(R.id.message);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The cast runs after the lookup, so a missing message view is reported before a wrong
        // root type.
        return new MessageBinding((CardView) view
              , messageText);
    }
}
