/*
 * Pages Category items into a RecyclerView through the Paging library, inflating the categories
 * item layout and binding each loaded category by data binding. Positions still waiting for their
 * page are null, and their rows are hidden. CategoryDiffCallback decides identity and content when
 * new paging data arrives. Each loaded row gets an ItemClickListener of type 2, which forwards the
 * tapped category to this adapter's listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryBinding;
import app.ui.UiUtils;

import callback.CategoryListener;

import com.misabex.app.model.Category;

import in.misabex.app.R;

import java.util.Objects;

import androidx.paging.PagingDataAdapter;

public final class CategoryListAdapter extends PagingDataAdapter {

    public final CategoryListener listener;

    public static final CategoryDiffCallback DIFF_CALLBACK = new CategoryDiffCallback();

    public CategoryBinding binding;

    public CategoryListAdapter(@NonNull CategoryListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_categories_item,
                parent,
                false);
        binding = (CategoryBinding) dataBinding;
        return new CategoryListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryListViewHolder viewHolder = (CategoryListViewHolder) holder;
        Category category = (Category) getItem(position);

        // Null marks a placeholder for a page not yet loaded; the row stays hidden until a later
        // bind with the real category.
        if (category == null) {
            UiUtils.hide(viewHolder.binding.getRoot());
            return;
        }

        // Needed because a recycled holder may still be hidden from an earlier placeholder bind.
        UiUtils.show(viewHolder.binding.getRoot());
        viewHolder.binding.setCategory(category);
        viewHolder.binding.executePendingBindings();

        // Type 2 makes ItemClickListener cast the target to CategoryListAdapter and call
        // onCategorySelected with this category.
        viewHolder.binding.getRoot().setOnClickListener(
            new ItemClickListener(CategoryListAdapter.this, category, 2));
    }

    private static final class CategoryDiffCallback extends DiffUtil.ItemCallback<Category> {

        @Override
        public boolean areContentsTheSame(@NonNull Category oldItem, @NonNull Category newItem) {
            return Objects.equals(oldItem, newItem);
        }

        /**
         * Identity needs both id and name to match. A category that keeps id 5 but is renamed
         * therefore counts as one removed row plus one inserted row, not as a changed row, and is
         * animated that way.
         */
        @Override
        public boolean areItemsTheSame(@NonNull Category oldItem, @NonNull Category newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId()) &&
                Objects.equals(oldItem.getName(), newItem.getName());
        }
    }

    public final class CategoryListViewHolder extends RecyclerView.ViewHolder {

        public final CategoryBinding binding;

        public CategoryListViewHolder(CategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
