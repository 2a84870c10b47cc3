/*
 * Pages Brand items into a RecyclerView through the Paging library, using the same brands item
 * layout as BrandAdapter and filling it by data binding. BrandListDiffCallback matches brands by
 * id and compares their contents with equals when new paging data arrives. Positions whose page is
 * not loaded yet come back as null and are hidden. Loaded positions are bound and given an
 * ItemClickListener of type 1, which passes the tapped brand to this adapter's listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BrandBinding;
import app.ui.UiUtils;

import callback.BrandListener;

import com.misabex.app.model.Brand;

import in.misabex.app.R;

import java.util.Objects;

import androidx.paging.PagingDataAdapter;

public final class BrandListAdapter extends PagingDataAdapter {

    public final BrandListener listener;

    public static final BrandListDiffCallback DIFF_CALLBACK = new BrandListDiffCallback();

    public BrandBinding binding;

    public BrandListAdapter(@NonNull BrandListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_brands_item,
                parent,
                false);
        binding = (BrandBinding) dataBinding;
        return new BrandListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandListViewHolder viewHolder = (BrandListViewHolder) holder;
        // getItem also tells the paging adapter which position was reached, which can trigger
        // loading of a further page.
        final Brand brand = (Brand) getItem(position);

        // Null is a placeholder for a position whose page has not loaded; the row is hidden
        // instead of bound, and is shown again on a later bind once the item arrives.
        if (brand == null) {
            UiUtils.hide(viewHolder.binding.getRoot());
            return;
        }

        // Shown explicitly because a recycled holder may have been hidden by an earlier
        // placeholder bind.
        UiUtils.show(viewHolder.binding.getRoot());
        viewHolder.binding.setBrand(brand);
        viewHolder.binding.executePendingBindings();

        // Type 1 makes ItemClickListener cast its target to BrandListAdapter and call onBrandClick
        // with this brand.
        viewHolder.binding.getRoot().setOnClickListener(
            new ItemClickListener(BrandListAdapter.this, brand, 1));
    }

    private static final class BrandListDiffCallback extends DiffUtil.ItemCallback<Brand> {

        @Override
        public boolean areContentsTheSame(@NonNull Brand oldItem, @NonNull Brand newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Brand oldItem, @NonNull Brand newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }
    }

    public final class BrandListViewHolder extends RecyclerView.ViewHolder {

        public final BrandBinding binding;

        public BrandListViewHolder(BrandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
