package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of fragment_devices. The trailing constructor argument is the layout kind of the
 * shared binding shape this was built with (3 for this layout).
 */
public final class BottomBarHolder {
    public final int kind;
    public final LinearLayout root;
    public final RecyclerView devicesRecyclerView;
    public final TextView error;
    public final ShimmerFrameLayout progress;

    public BottomBarHolder(LinearLayout root, RecyclerView devicesRecyclerView, TextView error, ShimmerFrameLayout progress, int kind) {
        this.kind = kind;
        this.root = root;
        this.devicesRecyclerView = devicesRecyclerView;
        this.error = error;
        this.progress = progress;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
