/*
 * Binds a device tile. setDevice stores the device, sets bit 0x1 and schedules a pass. That pass
 * loads the brand logo through Glide and writes the brand name and the sub category name. A null
 * device is still bound, giving a null logo and null texts. Flags are taken and cleared under the
 * instance lock, so a setDevice during a pass schedules another.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.UserDeviceBinding;

import com.bumptech.glide.Glide;
import com.misabex.app.model.UserDevice;

import in.misabex.app.R;

/**
 * Binds a device tile: the brand logo through Glide, the brand name and the sub category name.
 * Bit 0x1 marks setDevice and 0x2 the first bind.
 */
public final class DevicesItemBinding extends UserDeviceBinding {

    /**
     * All bits set until the constructor sets 0x2, which makes the first pass run before any
     * device is set.
     */
    public long pendingFlags = -1L;

    public DevicesItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 3: the root, the logo, the brand and the sub category.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DevicesItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ImageView) views[1], (TextView) views[2], (TextView) views[3]);
        ((LinearLayout) views[0]).setTag(null);
        brandLogo.setTag(null);
        brandName.setTag(null);
        subCategoryName.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setDevice(UserDevice device) {
        this.device = device;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyChange();
        // The pass runs later, so several calls before it end in one bind of the last device.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        UserDevice device = this.device;
        // Either bit rebinds all three views; there is no per-field change check.
        if ((flags & 0x3L) != 0L) {
            String logo = device != null ? device.getBrandLogo() : null;
            // The request is tied to the logo view's context, and the placeholder shows while the
            // image loads.
            Glide.with(brandLogo.getContext()).load(logo).placeholder(R.drawable.baseline_image_24).into(brandLogo);
            TextViewBindingAdapter.setText(brandName, device != null ? device.getBrandName() : null);
            TextViewBindingAdapter.setText(subCategoryName, device != null ? device.getSubCategoryName() : null);
        }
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
        // No variable is settable by id, so generic callers get false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
