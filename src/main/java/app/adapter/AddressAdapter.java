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

import ic.e0_2;

import in.misabex.app.R;

/**
 * Address list adapter with diff updates; every row action goes to AddressActionListener.
 */
public final class AddressAdapter extends ListAdapter {
    public static final DiffUtil.ItemCallback diffCallback;

    static {
        // a compares whole Address values, while b compares only ids. An address whose fields
        // change but whose id stays the same therefore matches under b and not under a.
        diffCallback = new DiffUtil.ItemCallback() {
            @Override
            public final boolean areContentsTheSame(Object obj, Object obj1) {
                Address address = (Address) obj;
                Address address1 = (Address) obj1;
                e0_2.u(address, "oldItem");
                e0_2.u(address1, "newItem");
                return e0_2.g(address, address1);
            }

            @Override
            public final boolean areItemsTheSame(Object obj, Object obj1) {
                Address address = (Address) obj;
                Address address1 = (Address) obj1;
                e0_2.u(address, "oldItem");
                e0_2.u(address1, "newItem");
                return e0_2.g(address.getId(), address1.getId());
            }
        };
    }

    /**
     * Keeps only the most recently inflated row's binding; binding a row always uses the holder's
     * own binding.
     */
    public AddressItemBinding binding;
    public final AddressActionListener listener;

    public AddressAdapter(AddressActionListener actionListener) {
        super(AddressAdapter.diffCallback);
        e0_2.u(actionListener, "listener");
        this.listener = actionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, int mPosition) {
        AddressViewHolder holder = (AddressViewHolder) c0Var;
        Object item = getItem(mPosition);
        e0_2.t(item, "getItem(position)");
        Address address = (Address) item;
        holder.binding.setAddress(address);
        holder.binding.executePendingBindings();
        // A default address needs no set-default action, so that button is hidden.
        if (e0_2.g(address.isDefault(),
                true)) {
            TextView textView = holder.binding.setDefaultAddressButton;
            e0_2.t(textView, "binding.setDefaultAddress");
            UiUtils.hide(textView);
        } else {
            UiUtils.show(holder.binding.setDefaultAddressButton);
        }
        // Each listener class uses its action number to pick the callback; see
        // AddressClickListener and DispatchClickListener for the mapping.
        holder.binding.rootLayout.setOnClickListener(new AddressClickListener(this, address, 0));
        holder.binding.editAddressButton.setOnClickListener(new DispatchClickListener(this, address, 0));
        holder.binding.deleteAddressButton.setOnClickListener(new BookingClickListener(this, address, 1));
        holder.binding.setDefaultAddressButton.setOnClickListener(new AddressClickListener(this, address, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e0_2.u(parent, "parent");
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_address_item, parent, false);
        e0_2.t(inflated, "inflate(layoutInflater, …ress_item, parent, false)");
        this.binding = (AddressItemBinding) inflated;
        AddressItemBinding itemBinding = this.binding;
        if (itemBinding != null) {
            return new AddressViewHolder(itemBinding);
        }
        e0_2.B0("binding");
        throw null;
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final AddressItemBinding binding;
        /**
         * Keeping the binding on the holder means binding a row needs no view lookups.
         */
        public AddressViewHolder(AddressItemBinding binding1) {
            super(binding1.getRoot());
            this.binding = binding1;
        }
    }

    /**
     * Callbacks for address row actions; each one receives the row's Address.
     */
    public static interface AddressActionListener {


        abstract void onSelect(Address address);
        abstract void onSetDefault(Address address);
        abstract void onEdit(Address address);
        abstract void onRemove(Address address);
    }
}
