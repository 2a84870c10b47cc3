package viewbinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_bookings. The trailing constructor argument is the layout kind of the
 * shared binding shape this was built with (2 for this layout).
 */
public final class BottomBarHolder {
    public final int kind;
    public final LinearLayout root;
    public final RecyclerView bookingsRecyclerView;
    public final TextView errorView;
    public final ProgressBar progressView;

    public BottomBarHolder(LinearLayout root, RecyclerView bookingsRecyclerView, TextView errorView, ProgressBar progressView, int kind) {
        this.kind = kind;
        this.root = root;
        this.bookingsRecyclerView = bookingsRecyclerView;
        this.errorView = errorView;
        this.progressView = progressView;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
