/*
 * Shows a List of Appliance in a RecyclerView. The row count and every row come straight from the
 * list passed in, which is stored rather than copied, so changes to it appear only after the
 * caller notifies the adapter. Each bound row gets its appliance through data binding, a warranty
 * label, and click listeners that lead to ApplianceActionListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ApplianceItemBinding;

import app.listener.BookingClickListener;

import com.misabex.app.model.Appliance;


import in.misabex.app.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApplianceAdapter extends RecyclerView.Adapter {

    public final List<Appliance> appliances;
    public final ApplianceActionListener listener;
    public ApplianceItemBinding binding;

    public ApplianceAdapter(List<Appliance> list, ApplianceActionListener actionListener) {
        this.appliances = list;
        this.listener = actionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_appliance_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, …ance_item, parent, false)");
        // The field is overwritten on each inflation; the holder keeps its own binding for later
        // binds.
        this.binding = (ApplianceItemBinding) inflated;
        ApplianceItemBinding applianceItemBinding = this.binding;
        if (applianceItemBinding != null) {
            return new ApplianceViewHolder(applianceItemBinding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final int getItemCount() {
        return this.appliances.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ApplianceViewHolder applianceViewHolder = (ApplianceViewHolder) holder;
        Context ctx;
        int addAllRes;
        TextView textView;
        Appliance item = this.appliances.get(i);
        Intrinsics.checkNotNullParameter(item, "appliance");
        applianceViewHolder.binding.setAppliance(item);
        // The pending binding is applied before the label is written below, so that pending update
        // cannot overwrite the label.
        applianceViewHolder.binding.executePendingBindings();
        // An empty warranty card string selects out_of_warranty, and any non-empty value selects
        // in_warranty. The resolved text is written into modelNumberText.
        if (item.getWarrantyCard().length() == 0) {
            textView = applianceViewHolder.binding.modelNumberText;
            ctx = textView.getContext();
            addAllRes = R.string.out_of_warranty;
        }else {
            textView = applianceViewHolder.binding.modelNumberText;
            ctx = textView.getContext();
            addAllRes = R.string.in_warranty;
        }
        String string = ctx.getString(addAllRes);
        textView.setText(string);
        // The row tap uses DispatchClickListener action 1, which calls onApplianceClick. Listeners
        // are set on every bind so reused rows report the appliance now at their position.
        applianceViewHolder.binding.rootLayout.setOnClickListener(new DispatchClickListener(this, item, 1));
        applianceViewHolder.binding.raiseRequestButton.setOnClickListener(new BookingClickListener(this, item, 2));
    }

    public final class ApplianceViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ApplianceItemBinding binding;

        public ApplianceViewHolder(ApplianceItemBinding applianceItemBinding) {
            super(applianceItemBinding.getRoot());
            this.binding = applianceItemBinding;
        }
    }

    public interface ApplianceActionListener {

        abstract void onApplianceClick(Appliance appliance);
        abstract void onDelete(Appliance appliance);
    }
}
