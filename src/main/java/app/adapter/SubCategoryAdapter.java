/*
 * Shows sub categories as data-bound rows in a RecyclerView and reports taps. Lists given to
 * submitList are diffed with DIFF_CALLBACK, so only changed rows rebind. Each bind sets the row's
 * variable, flushes the binding and installs a fresh click listener that captures that position's
 * item, which ItemClickListener routes back to listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubCategoryBinding;

import com.misabex.app.model.SubCategory;

import in.misabex.app.R;

import java.util.Objects;

/**
 * Sub category grid. Submitted lists are diffed by id, and a tap hands the row's sub category to
 * the listener.
 */
public final class SubCategoryAdapter extends ListAdapter<SubCategory, SubCategoryAdapter.SubCategoryViewHolder> {

    public static final DiffUtil.ItemCallback<SubCategory> DIFF_CALLBACK = new DiffUtil.ItemCallback<SubCategory>() {
        @Override
        public boolean areItemsTheSame(@NonNull SubCategory oldItem, @NonNull SubCategory newItem) {
            // Objects.equals lets two sub categories with null ids count as the same item instead
            // of throwing.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SubCategory oldItem, @NonNull SubCategory newItem) {
            // Relies on SubCategory's equals; a row whose item is the same by id rebinds only when
            // this returns false.
            return Objects.equals(oldItem, newItem);
        }
    };

    public final Listener listener;

    public SubCategoryAdapter(Listener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        SubCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_sub_categories_item, parent, false);
        return new SubCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {
        SubCategory subCategory = getItem(position);
        holder.binding.setSubCategory(subCategory);
        // Applies the new sub category at once, so a recycled row never draws a frame with its
        // previous item.
        holder.binding.executePendingBindings();
        // Type 3 of ItemClickListener forwards to onSubCategoryClick.
        holder.binding.getRoot().setOnClickListener(new ItemClickListener(this, subCategory, 3));
    }

    public interface Listener {
        void onSubCategoryClick(SubCategory subCategory);
    }

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public final SubCategoryBinding binding;

        public SubCategoryViewHolder(SubCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
