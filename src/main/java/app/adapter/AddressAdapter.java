/*
 * Shows a list of Address items in a RecyclerView through ListAdapter, which compares each new
 * list with diffCallback to decide which rows to insert, remove, move or rebind.
 * onCreateViewHolder inflates a data-bound row and wraps it in AddressViewHolder. onBindViewHolder
 * puts one Address into that row, shows the set-default button only for non-default addresses, and
 * attaches click listeners that carry the address and this adapter. The AddressActionListener is
 * fixed at construction and shared by every row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.AddressItemBinding;

import app.listener.BookingClickListener;

import app.ui.UiUtils;

import com.misabex.app.model.Address;


import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends ListAdapter {
    /**
     * Two rows count as the same item when their ids match, even if other fields differ; matching
     * rows are then compared with equals, and a difference leads to a rebind of that row.
     * Intrinsics.areEqual treats two nulls as equal.
     */
    public static final DiffUtil.ItemCallback diffCallback;

    static {
        diffCallback = new DiffUtil.ItemCallback() {
            @Override
            public final boolean areContentsTheSame(Object obj, Object obj1) {
                Address address = (Address) obj;
                Address address1 = (Address) obj1;
                Intrinsics.checkNotNullParameter(address, "oldItem");
                Intrinsics.checkNotNullParameter(address1, "newItem");
                return Intrinsics.areEqual(address, address1);
            }

            @Override
            public final boolean areItemsTheSame(Object obj, Object obj1) {
                Address address = (Address) obj;
                Address address1 = (Address) obj1;
                Intrinsics.checkNotNullParameter(address, "oldItem");
                Intrinsics.checkNotNullParameter(address1, "newItem");
                return Intrinsics.areEqual(address.getId(), address1.getId());
            }
        };
    }

    public AddressItemBinding binding;
    public final AddressActionListener listener;

    public AddressAdapter(AddressActionListener actionListener) {
        // Handing diffCallback to ListAdapter is what lets a submitted list update only the
        // changed rows instead of redrawing them all.
        super(AddressAdapter.diffCallback);
        Intrinsics.checkNotNullParameter(actionListener, "listener");
        this.listener = actionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, int mPosition) {
        AddressViewHolder holder = (AddressViewHolder) c0Var;
        Object item = getItem(mPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Address address = (Address) item;
        holder.binding.setAddress(address);
        // Applies the binding at once, so the row shows this address before the button visibility
        // below is set.
        holder.binding.executePendingBindings();
        // isDefault is compared with true, so a null value counts as not default and the button is
        // shown. Both branches set visibility because a reused holder may still carry the state
        // left by an earlier address.
        if (Intrinsics.areEqual(address.isDefault(),
                true)) {
            TextView textView = holder.binding.setDefaultAddressButton;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.setDefaultAddress");
            UiUtils.hide(textView);
        } else {
            UiUtils.show(holder.binding.setDefaultAddressButton);
        }
        // Listeners are replaced on every bind so a reused holder reports the address now at its
        // position. Each listener gets the adapter and reaches the callbacks through its listener
        // field; the trailing number picks the action inside that listener class.
        holder.binding.rootLayout.setOnClickListener(new AddressClickListener(this, address, 0));
        holder.binding.editAddressButton.setOnClickListener(new DispatchClickListener(this, address, 0));
        holder.binding.deleteAddressButton.setOnClickListener(new BookingClickListener(this, address, 1));
        holder.binding.setDefaultAddressButton.setOnClickListener(new AddressClickListener(this, address, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_address_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, …ress_item, parent, false)");
        // The adapter field is overwritten on each inflation; every holder keeps its own binding,
        // and that is the one bind uses.
        this.binding = (AddressItemBinding) inflated;
        AddressItemBinding itemBinding = this.binding;
        if (itemBinding != null) {
            return new AddressViewHolder(itemBinding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final AddressItemBinding binding;
        public AddressViewHolder(AddressItemBinding binding1) {
            super(binding1.getRoot());
            this.binding = binding1;
        }
    }

    public static interface AddressActionListener {


        abstract void onSelect(Address address);
        abstract void onSetDefault(Address address);
        abstract void onEdit(Address address);
        abstract void onRemove(Address address);
    }
}
