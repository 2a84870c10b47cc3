/*
 * Shows a plain list of Category items on the dashboard, using the dashboard categories item
 * layout and data binding. The public categories list starts empty and is read directly by
 * getItemCount and onBindViewHolder, so callers that change it must notify the adapter themselves.
 * Each bound row gets a click listener built from its category, this adapter and the value 4.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DashboardCategoryBinding;

import callback.CategoryListener;

import app.listener.BookingClickListener;

import com.misabex.app.model.Category;

import in.misabex.app.R;

import java.util.ArrayList;

public final class DashboardCategoryAdapter
    extends RecyclerView.Adapter<DashboardCategoryAdapter.DashboardCategoryViewHolder> {

    public ArrayList<Category> categories;

    public final CategoryListener listener;

    public DashboardCategoryBinding binding;

    public DashboardCategoryAdapter(@NonNull CategoryListener listener) {
        this.listener = listener;
        categories = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    @Override
    public DashboardCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_dashboard_categories_item,
                parent,
                false);
        binding = (DashboardCategoryBinding) dataBinding;
        return new DashboardCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardCategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        Category category2 = category;

        holder.binding.setCategory(category2);
        holder.binding.executePendingBindings();

        holder.binding.getRoot()
            .setOnClickListener(new BookingClickListener(category2, DashboardCategoryAdapter.this, 4));
    }

    /**
     * The id is the position itself, so an item moved to another index reports a different id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so a holder is only ever rebound at the position it was
     * created for. For 10 categories there are 10 view types, and the holder made for position 3
     * never serves position 7.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public final class DashboardCategoryViewHolder extends RecyclerView.ViewHolder {

        final DashboardCategoryBinding binding;

        public DashboardCategoryViewHolder(DashboardCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
