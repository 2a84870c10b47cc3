/*
 * Abstract data-binding base for a device row; it holds the bound Device, passes zero observed
 * local fields to ViewDataBinding, and leaves setDevice to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Device;

public abstract class DeviceBaseBinding extends ViewDataBinding {
    public Device device;

    public DeviceBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setDevice(Device device);
}
