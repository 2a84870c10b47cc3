/*
 * Binds one tile of the appliance strip from an ApplianceDashboardItem. setItem stores the item,
 * sets bit 0x1 and schedules a pass. executeBindings then picks between a header tile and an
 * appliance tile. A header tile takes its icon and name from the item; an appliance tile loads its
 * image through Glide from the sub category logo. The flag word is read and cleared under the
 * instance lock before any view is touched, so a setItem that arrives during a pass queues
 * another.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.SubCategory;
import com.misabex.app.model.local.ApplianceDashboardItem;

import in.misabex.app.R;

/**
 * Binds one tile of the home screen's appliance strip. The header tile shows its own icon and
 * label; an appliance tile shows its sub category's logo and name. Bit 0x1 marks setItem and 0x2
 * the first bind.
 */
public final class DashboardAppliancesBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView applianceImage;
    public final TextView applianceName;

    @Nullable
    public ApplianceDashboardItem item;

    /**
     * All bits set until the constructor sets 0x2, which makes the first pass run before setItem
     * is called.
     */
    public long pendingFlags = -1L;

    public DashboardAppliancesBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 2: the root, the image and the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DashboardAppliancesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.applianceImage = (ImageView) views[1];
        this.applianceName = (TextView) views[2];
        rootLayout.setTag(null);
        applianceImage.setTag(null);
        applianceName.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    public final void setItem(@Nullable ApplianceDashboardItem item) {
        this.item = item;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        // notifyChange informs this binding's observers. requestRebind schedules executeBindings
        // for a later pass rather than running it now.
        notifyChange();
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        ApplianceDashboardItem item = this.item;
        // A null item writes nothing, so a reused tile keeps the image and text it showed before.
        if ((flags & 0x3L) == 0L || item == null) {
            return;
        }
        if (item.getHeader()) {
            Integer icon = item.getIcon();
            // A header with no icon falls back to the placeholder drawable.
            applianceImage.setImageResource(icon != null ? icon : R.drawable.baseline_image_24);
            TextViewBindingAdapter.setText(applianceName, item.getName());
            return;
        }
        Appliance appliance = item.getAppliance();
        SubCategory subCategory = appliance.getSubCategory();
        // A missing sub category gives a null logo, and Glide is still called with the placeholder
        // set.
        String logo = subCategory != null ? subCategory.getLogo() : null;
        Glide.with(applianceImage.getContext()).load(logo).placeholder(R.drawable.baseline_image_24).into(applianceImage);
        // Without a sub category, the name shown is the appliance's model number.
        TextViewBindingAdapter.setText(applianceName, subCategory != null ? subCategory.getName() : appliance.getModelNo());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
