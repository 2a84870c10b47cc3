/*
 * Shows a list of Brand items in a RecyclerView. Each row is inflated from the brands item layout
 * and filled through data binding. Item lists handed to the ListAdapter base are diffed with
 * BrandDiffCallback, which matches rows by brand id and rebinds them when the brands differ by
 * equals. Each bound row gets a click listener built from this adapter, its brand and the value 3.
 * The listener field holds the BrandListener passed in at construction.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BrandBinding;

import callback.BrandListener;

import app.listener.BookingClickListener;

import com.misabex.app.model.Brand;

import in.misabex.app.R;

import java.util.Objects;

public final class BrandAdapter extends ListAdapter {

    /**
     * One static copy serves every adapter instance, since the callback has no fields of its own.
     */
    public static final BrandDiffCallback DIFF_CALLBACK = new BrandDiffCallback();
    public final BrandListener listener;
    public BrandBinding binding;

    public BrandAdapter(@NonNull BrandListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_brands_item,
                parent,
                false);
        // Holds only the binding of the most recently created holder; each holder keeps its own
        // reference, and that reference is what onBindViewHolder uses.
        binding = (BrandBinding) viewDataBinding;
        return new BrandAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandAdapterViewHolder viewHolder = (BrandAdapterViewHolder) holder;
        Object item = getItem(position);
        Brand brand = (Brand) item;

        // executePendingBindings applies the new brand at once rather than on the next frame, so a
        // recycled row does not briefly show the previous brand while scrolling.
        viewHolder.binding.setBrand(brand);
        viewHolder.binding.executePendingBindings();

        viewHolder.binding.getRoot().setOnClickListener(new BookingClickListener(BrandAdapter.this, brand, 3));
    }

    /**
     * Items are typed as Object here, so every item in a submitted list must be a Brand or these
     * casts throw ClassCastException during diffing.
     */
    private static final class BrandDiffCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            Brand oldBrand = (Brand) oldItem;
            Brand newBrand = (Brand) newItem;
            return Objects.equals(oldBrand, newBrand);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            Brand oldBrand = (Brand) oldItem;
            Brand newBrand = (Brand) newItem;
            // The same id means the same row even if other fields changed; areContentsTheSame then
            // decides whether that row is rebound.
            return Objects.equals(oldBrand.getId(), newBrand.getId());
        }
    }

    public final class BrandAdapterViewHolder extends RecyclerView.ViewHolder {

        public final BrandBinding binding;

        public BrandAdapterViewHolder(BrandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
