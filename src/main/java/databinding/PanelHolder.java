package databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A message card of fragment_view_booking_details (the cancelled-service card, the help card): the
 * card and its message text.
 */
public final class PanelHolder {
    public final CardView root;
    public final TextView messageTextView;

    public PanelHolder(CardView root, TextView messageTextView) {
        this.root = root;
        this.messageTextView = messageTextView;
    }

    public CardView getRoot() {
        return root;
    }
}
