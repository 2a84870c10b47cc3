/*
 * Binds a Device to a row with a logo image and a model number text. The constructor maps three
 * tagged views, marks a full rebind and schedules it. setDevice stores the model, sets the device
 * bit and requests a rebind. executeBindings takes and clears the flags under the lock and, if any
 * bit was set, pushes the logo to ImageBinder and the model number to TextBinder.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Device;

import app.image.ImageBinder;
import app.text.TextBinder;
import in.misabex.app.R;

public final class DeviceItemBinding extends DeviceBaseBinding {

    public final android.widget.ImageView logoImageView;
    public final android.widget.TextView modelNoTextView;

    public DeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0 to 2 from the layout's binding tags; no id map is passed, so
        // only tagged views are placed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clearing each tag removes the binding marker once its slot has been read.
        this.logoImageView = (android.widget.ImageView) bindings[1];
        this.logoImageView.setTag(null);
        this.modelNoTextView = (android.widget.TextView) bindings[2];
        this.modelNoTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer ran after super(...), so this assignment replaces the all-ones
        // start value with just the full-rebind bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setDevice(Device device) {
        this.device = device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Device device = this.device;
        java.lang.String deviceLogo = null;
        java.lang.String deviceModelNo = null;

        // A null device still enters this branch; both strings stay null and the binders receive
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (device != null) {
                deviceLogo = device.getLogo();
                deviceModelNo = device.getModelNo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.loadImage(this.logoImageView, deviceLogo);
            TextBinder.bindText(this.modelNoTextView, deviceModelNo);
        }
    }
    // bit 0: device changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
