/*
 * Binds an Address to the views of one address row. The constructor pulls the row's nine views out
 * of the inflated layout, and every later change goes through a bit mask: setAddress sets bit 0x1,
 * while invalidateAll and construction set 0x2. executeBindings takes and clears the mask under
 * the object lock, then writes the name, the type row visibility, the default marker, the phone
 * and the type text. Only the Address setter is honoured; setVariable and onFieldChange always
 * decline.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Address;

import in.misabex.app.R;

import adapter.TextBinder;
import app.color.ColorConverter;
import logging.AppLogger;
import app.ui.UiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AddressItemBindingImpl extends AddressItemBinding  {
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array from
     * mapBindings; slots 0 to 5 are the tagged views read in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.editAddress, 6);
        sViewsWithIds.put(R.ViewIds.deleteAddress, 7);
        sViewsWithIds.put(R.ViewIds.setDefaultAddress, 8);
    }
    /**
     * Starts with all bits set; bit 0x1 means the address changed and 0x2 means a full rebind was
     * requested.
     */
    public long dirtyFlags = -1L;
    public final TextView addressText;
    public final TextView addressTypeText;
    public final TextView defaultText;
    public final TextView mobileText;
    public final TextView nameText;

    public AddressItemBindingImpl(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Takes the views already collected from the layout.
    private AddressItemBindingImpl(DataBindingComponent bindingComponent, final View view, Object[] tmp) {
        // Slot 7 holds the delete icon and slot 6 the edit icon, matching the slots sViewsWithIds
        // assigned to their ids.
        super(bindingComponent, view, (LinearLayout) tmp[0], (ImageView) tmp[7], (ImageView) tmp[6], (TextView) tmp[8]);
        this.rootLayout.setTag(null);
        this.nameText = (TextView) tmp[1];
        this.nameText.setTag(null);
        this.addressTypeText = (TextView) tmp[2];
        this.addressTypeText.setTag(null);
        this.defaultText = (TextView) tmp[3];
        this.defaultText.setTag(null);
        this.mobileText = (TextView) tmp[4];
        this.mobileText.setTag(null);
        this.addressText = (TextView) tmp[5];
        this.addressText.setTag(null);
        view.setTag(R.ViewIds.dataBinding,this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
      synchronized (this) {
         return this.dirtyFlags != 0;
      }
    }

    @Override
    public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         // Copying and then zeroing the mask under the lock means a setter that runs during the
         // view writes sets a fresh bit for the next pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
        String addressTypeDisplay = null;
        String name = null;
        Address address = this.address;
        Boolean defaultAddress = null;
        String mobileNumber = null;
        String addressType = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (address != null) {
                addressType = address.getAddressType();
                name = address.getName();
                defaultAddress = address.isDefault();
                mobileNumber = address.getMobileNumber();
            }
            // Concatenation turns a null type into the word null, so with no address the text
            // reads Address Type: null.
            addressTypeDisplay = Intrinsics.stringPlus("Address Type: ", addressType);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBinder.setText(this.nameText,name);
            TextView view = this.addressTypeText;
            AppLogger.instance.log("RandomKey: setAddressDefault : " + defaultAddress);
            // The type row is shown only for a non-null true default flag; null and false both
            // hide it.
            if(defaultAddress != null && defaultAddress) {
                UiUtils.show(view);
            } else {
                UiUtils.hide(view);
            }
            ColorConverter.setAddress(this.defaultText, address);
            ColorConverter.setPhoneNumber(this.mobileText, mobileNumber);
            ColorConverter.setTextOrHide(this.addressText, addressTypeDisplay);
        }
    }

    @Override
    public final void setAddress(Address address) {
        this.address = address;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
