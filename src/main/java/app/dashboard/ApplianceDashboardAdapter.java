/*
 * Turns a list of appliance items into RecyclerView tiles. Each tile is inflated with data
 * binding, given its item, bound at once and given a click listener that hands the item on. The
 * count is read from the list as it stands, so the caller must notify the adapter after changing
 * that list.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DispatchClickListener;

import binding.DashboardAppliancesBinding;

import com.misabex.app.model.local.ApplianceDashboardItem;

import in.misabex.app.R;

import java.util.List;

/**
 * The home screen's appliance strip: an add-appliance header tile followed by the user's
 * appliances. The list is the caller's, kept without copying.
 */
public class ApplianceDashboardAdapter extends RecyclerView.Adapter<ApplianceDashboardAdapter.DashboardViewHolder> {
    public final List<ApplianceDashboardItem> items;
    public final ApplianceSelectListener listener;

    public ApplianceDashboardAdapter(List<ApplianceDashboardItem> items, ApplianceSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DashboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself, and a view that
        // already has a parent cannot be added again.
        DashboardAppliancesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_dashboard_appliances, parent, false);
        return new DashboardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardViewHolder holder, int position) {
        ApplianceDashboardItem item = items.get(position);
        holder.binding.setItem(item);
        // Applies the item now rather than on the next frame, so a recycled tile does not briefly
        // show the previous item's data.
        holder.binding.executePendingBindings();
        // Action 5 hands the tile's item to the listener.
        holder.binding.getRoot().setOnClickListener(new DispatchClickListener(this, item, 5));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ApplianceSelectListener {
        void onApplianceSelected(ApplianceDashboardItem item);
    }

    public final class DashboardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Matches the default view type 0, since getItemViewType is not overridden and all tiles
         * share one layout.
         */
        public static final int VIEW_TYPE = 0;
        public final DashboardAppliancesBinding binding;

        public DashboardViewHolder(DashboardAppliancesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
