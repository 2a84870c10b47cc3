/*
 * Holds the views of the appliance list screen: the add-new text, the list, an error text and a
 * shimmer placeholder for loading.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of fragment_appliances_list, the user's appliance list.
 */
public final class AppliancesBinding {
    public final LinearLayout root;
    public final TextView addNewAppliance;
    public final RecyclerView appliancesRecyclerView;
    public final TextView error;
    public final ShimmerFrameLayout progress;

    /**
     * The constructor only stores views its caller has already found, with no lookup or null check
     * of its own.
     */
    public AppliancesBinding(LinearLayout root, TextView addNewAppliance, RecyclerView appliancesRecyclerView, TextView error, ShimmerFrameLayout progress) {
        this.root = root;
        this.addNewAppliance = addNewAppliance;
        this.appliancesRecyclerView = appliancesRecyclerView;
        this.error = error;
        this.progress = progress;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
