/*
 * Builds the binding for a profile and address form. It passes the buttons, layouts, four text
 * inputs and an optional address-list include to AddressFormBinding, binds the toolbar include,
 * and tags itself onto the root. There is no data variable and only one dirty bit, 0x1, meaning
 * rebind everything. executeBindings just clears that bit, since no view receives values from this
 * class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.misabex.app.R;

public final class ProfileBinding extends AddressFormBinding {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray idIndexes = new SparseIntArray();
    public long dirtyFlags;

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: tagged views in slots 0 to 2 and id-mapped views in slots 3 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idIndexes));
    }

    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass argument order by slot: 5 address button, 1 layout, 11 email, 9 last name, 7
        // name, 10 phone, 4 profile button, 6 profile layout, then the address list holder, which
        // is null when slot 3 is empty. Slots 8 and 12 are mapped but not passed.
        super(bindingComponent, view,
                (AppCompatButton) bindings[5],
                (LinearLayout) bindings[1],
                (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[10],
                (AppCompatButton) bindings[4],
                (LinearLayout) bindings[6],
                bindings[3] != null ? AddressBinding.bindAddressList((View) bindings[3]) : null);

        dirtyFlags = -1L;
        formLayout.setTag(null);

        // The toolbar include is bound only if present, and its holder is discarded.
        if (bindings[2] != null) {
            AddressBinding.bindToolbar((View) bindings[2]);
        }

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    static {
        idIndexes.put(R.ViewIds.userAddressInclude, 3);
        idIndexes.put(R.ViewIds.profileButton, 4);
        idIndexes.put(R.ViewIds.addressButton, 5);
        idIndexes.put(R.ViewIds.profileLayout, 6);
        idIndexes.put(R.ViewIds.nameEditText, 7);
        idIndexes.put(R.ViewIds.right_action, 8);
        idIndexes.put(R.ViewIds.lastNameEditText, 9);
        idIndexes.put(R.ViewIds.phoneEditText, 10);
        idIndexes.put(R.ViewIds.emailEditText, 11);
        idIndexes.put(R.ViewIds.updateProfileButton, 12);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            return dirtyFlags != 0L;
        }
    }
}
