/*
 * Declares the view handles for one address row and the slot for the Address it shows; a subclass
 * fills the views from the layout and turns each setAddress call into a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Address;

public abstract class AddressItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final ImageView deleteAddressButton;

    public final ImageView editAddressButton;

    public final TextView setDefaultAddressButton;

    public Address address;

    public AddressItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, ImageView deleteAddressButton, ImageView editAddressButton, TextView setDefaultAddressButton) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.deleteAddressButton = deleteAddressButton;
        this.editAddressButton = editAddressButton;
        this.setDefaultAddressButton = setDefaultAddressButton;
    }

    /**
     * The shown implementation stores the address, marks it dirty and schedules a rebind.
     */
    public abstract void setAddress(Address address);
}
