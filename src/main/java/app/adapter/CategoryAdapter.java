/*
 * Shows a plain, undiffed list of Category items. Each row is inflated from the categories item
 * layout and bound through data binding. The categories list is filled by setItems, which replaces
 * the whole content and logs it before asking the RecyclerView to redraw every row. Each bound row
 * gets a click listener built from this adapter, its category and the value 2.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryBinding;

import callback.CategoryListener;

import com.misabex.app.model.Category;

import in.misabex.app.R;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public final CategoryListener listener;
    /**
     * Owned by the adapter and replaced in place by setItems; a change made from outside only
     * shows up after a notify call.
     */
    public ArrayList<Category> categories;
    public CategoryBinding binding;

    public CategoryAdapter(@NonNull CategoryListener listener) {
        this.listener = listener;
        categories = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_categories_item,
                parent,
                false);
        this.binding = (CategoryBinding) dataBinding;
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        Category subCategory = category;

        holder.binding.setCategory(subCategory);
        holder.binding.executePendingBindings();

        holder.binding.getRoot()
            .setOnClickListener(new DispatchClickListener(CategoryAdapter.this, subCategory, 2));
    }

    /**
     * Clears before adding, so the result is exactly newList, duplicates included, rather than a
     * merge; a null newList throws in addAll after the old items are already gone.
     */
    public void setItems(List<Category> newList) {
        categories.clear();
        AppLogger.Delegate logger = AppLogger.delegate;
        logger.tag("Jordan");
        logger.log("newList : " + newList);
        categories.addAll(newList);
        try {
            // A full-data-set notification rebinds every visible row, since no diff is computed
            // between the old and new lists.
            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        final CategoryBinding binding;

        public CategoryViewHolder(CategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
