/*
 * Builds the binding for a menu screen whose root and first inner layout carry binding tags, with
 * two bound text views and a set of included layouts. The constructor maps 25 slots, hands the
 * toolbar include and seven other includes to their binders when present, and keeps only the two
 * text views as fields. There is no data variable. After construction the only dirty bit set is
 * 0x2, from the constructor and invalidateAll, and each binding pass that sees it passes null to
 * both text views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.misabex.app.R;

import menu.ViewBinder;
import text.TextBinder;

public final class MenuBinding extends ViewBindingBase {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray idIndexes = new SparseIntArray();
    public long dirtyFlags;

    public MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 11 come from binding tags. The static block maps ids for slots 12 to 24,
        // which are resolved but not stored in any field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, idIndexes));
    }

    private MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);

        this.dirtyFlags = -1L;

        // Each include slot is null-checked before its binder runs, and the returned holders are
        // discarded.
        if (bindings[4] != null) {
            AddressBinding.bindToolbar((View) bindings[4]);
        }

        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        if (bindings[5] != null) {
            ViewBinder.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ViewBinder.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ViewBinder.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ViewBinder.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ViewBinder.bind((View) bindings[9]);
        }
        if (bindings[10] != null) {
            ViewBinder.bind((View) bindings[10]);
        }
        if (bindings[11] != null) {
            ViewBinder.bind((View) bindings[11]);
        }

        // These fields are declared below the constructor; Java still requires them to be assigned
        // exactly once here.
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);

        view.setTag(R.ViewIds.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    public final TextView labelText;
    public final TextView valueText;

    static {
        idIndexes.put(R.ViewIds.profileLayout, 12);
        idIndexes.put(R.ViewIds.profileImage, 13);
        idIndexes.put(R.ViewIds.editProfile, 14);
        idIndexes.put(R.ViewIds.editProfileTextView, 15);
        idIndexes.put(R.ViewIds.myAddressTextView, 16);
        idIndexes.put(R.ViewIds.rateUs, 17);
        idIndexes.put(R.ViewIds.shareApp, 18);
        idIndexes.put(R.ViewIds.privacyPolicy, 19);
        idIndexes.put(R.ViewIds.termsAndConditions, 20);
        idIndexes.put(R.ViewIds.helpAndSupportCall, 21);
        idIndexes.put(R.ViewIds.helpAndSupportEmail, 22);
        idIndexes.put(R.ViewIds.logout, 23);
        idIndexes.put(R.ViewIds.appVersion, 24);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // After construction only bit 0x2 is ever set, so this runs after a full invalidation.
        if ((dirty & 0x3L) != 0L) {
            TextBinder.setText(labelText, null);
            TextBinder.setText(valueText, null);
        }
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
        // No variable id is accepted; the menu layout binds nothing from outside.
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
