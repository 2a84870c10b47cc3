/*
 * Binds a Category and a Brand to a service request form. Each setter stores its value, sets its
 * own dirty bit and schedules executeBindings, which updates only the views tied to the bits it
 * finds. The category drives the logo image, loaded through ImageBinder, and the category name
 * text; the brand drives the brand name text. The constructor maps thirty-two view slots once,
 * binds an included toolbar when one is present, and starts with every view due for a refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.adapter.TextBinder;
import app.image.ImageBinder;
import in.misabex.app.R;

public final class ServiceRequestFormBindingImpl extends ServiceRequestFormBinding  {

    @Nullable
    public static final SparseIntArray viewIndices;

    public long pendingFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.ViewIds.include, 4);
        viewIndices.put(R.ViewIds.linearLayout4, 5);
        viewIndices.put(R.ViewIds.bookServiceButton, 6);
        viewIndices.put(R.ViewIds.deleteIcon, 7);
        viewIndices.put(R.ViewIds.textInputLayout2, 8);
        viewIndices.put(R.ViewIds.modelNumberEditText, 9);
        viewIndices.put(R.ViewIds.textInputLayout3, 10);
        viewIndices.put(R.ViewIds.serialNumberEditText, 11);
        viewIndices.put(R.ViewIds.textInputLayout4, 12);
        viewIndices.put(R.ViewIds.myAddressesLayout, 13);
        viewIndices.put (R.ViewIds.selectedAddressCard, 14);
        viewIndices.put(R.ViewIds.addressLayout, 15);
        viewIndices.put(R.ViewIds.addressNameText, 16);
        viewIndices.put(R.ViewIds.addressTypeText, 17);
        viewIndices.put(R.ViewIds.addressText, 18);
        viewIndices.put(R.ViewIds.addressPhoneText, 19);
        viewIndices.put (R.ViewIds.imagesLayout, 20);
        viewIndices.put(R.ViewIds.warrantyCardLayout, 21);
        viewIndices.put(R.ViewIds.warrantyTextView, 22);
        viewIndices.put(R.ViewIds.invoiceLayout, 23);
        viewIndices.put(R.ViewIds.invoiceImagePreview, 24);
        viewIndices.put(R.ViewIds.invoiceTextView, 25);
        viewIndices.put(R.ViewIds.otherImageLayout, 26);
        viewIndices.put(R.ViewIds.otherFileTextView, 27);
        viewIndices.put (R.ViewIds.serviceHistoryLayout, 28);
        viewIndices.put(R.ViewIds.serviceRequestRecyclerView, 29);
        viewIndices.put(R.ViewIds.serviceRequestProgress, 30);
        viewIndices.put(R.ViewIds.updateDeviceButton, 31);
    }

    public ServiceRequestFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirty-two slots, one more than the highest index in viewIndices, which is 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIndices));
        }

    private ServiceRequestFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root,
                (TextView) os[16],
                        (TextView) os[19],
                        (TextView) os[18],
                        (TextView) os[17],
                        (AppCompatButton) os[6],
                (ImageView) os[1],
                (ImageView) os[7],
                        (FrameLayout) os[23],
                        (TextView) os[25],
                (TextInputEditText) os[9],
                        (TextInputEditText) os[13],
                        (TextView) os[27],
                        (FrameLayout) os[26],
                (CardView) os[14],
                (TextInputEditText) os[11],
                (TextView) os[2],
                (TextView) os[3],
                (AppCompatButton) os[31],
                (FrameLayout) os[21],
                (TextView) os[22]
        );
        LinearLayout addressLayout = (LinearLayout) os[15];
        LinearLayout imagesLayout = (LinearLayout) os[20];
        // The included layout's slot can be null, and in that case the toolbar binding is skipped.
        if (os[4] != null) {
            AddressBinding.bindToolbar((View) os[4]);
        }
        ImageView invoiceImagePreview = (ImageView) os[24];
        LinearLayout linearLayout4 = (LinearLayout) os[5];
        LinearLayout serviceHistoryLayout = (LinearLayout) os[28];
        ProgressBar serviceRequestProgress = (ProgressBar) os[30];
        RecyclerView serviceRequestRecyclerView = (RecyclerView) os[29];
        TextInputLayout textInputLayout2 = (TextInputLayout) os[8];
        TextInputLayout textInputLayout3 = (TextInputLayout) os[10];
        TextInputLayout textInputLayout4 = (TextInputLayout) os[12];

        // Binding tags are removed from the four tagged views once their references are taken.
        this.categoryNameText.setTag(null);
        this.brandNameText.setTag(null);

        ((ImageView) os[1]).setTag(null);
        ((LinearLayout) os[0]).setTag(null);

        // Registering the binding on the root lets code that holds only the root view look it up.
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized(this) {
            // The full-refresh bit falls inside both masks below, 9 and 10, so the first bind
            // fills the brand and category views alike.
            this.pendingFlags = 0x8L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during binding leaves a new
            // bit and schedules another pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        com.misabex.app.model.Brand brand = this.brand;
        com.misabex.app.model.Category category = this.category;
        String brandNameText_name = null;
        String logoImage_logo = null;
        String name;
        // flag 0x1 marks a changed brand, 0x2 a changed category, 0x8 a full rebind
        if (((flags & 9L) != 0L)) {
            name = null;

            if (brand != null) {
                name = brand.getName();
            }
            brandNameText_name = name;
        }

        String categoryNameText_name = null;

        // Mask 10 is 0x8 | 0x2. With a null category, both the name and the logo stay null and are
        // still passed on.
        if (((flags & 10L) != 0L)) {
            name = null;

            if (category != null) {
                name = category.getName();
            }
            categoryNameText_name = name;
            if (category != null) {
                logoImage_logo = category.getLogo();
            }
        }

        // The logo follows the category, not the brand, so setBrand never reloads the image.
        if ((flags & 10L) != 0L) {

            ImageBinder.loadImage(this.logoImage, logoImage_logo);
            TextBinder.setText(this.categoryNameText, categoryNameText_name);
        }

        // For example, after setCategory alone the flags are 0x2, and 0x2 & 9 is 0, so the brand
        // text is not rewritten.
        if ((flags & 9L) != 0L) {
            TextBinder.setText(this.brandNameText, brandNameText_name);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already satisfies both masks.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ID is accepted here, so the variables can only be set through the typed
        // setters.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing that needs a rebind arrives here.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void setBrand(@Nullable com.misabex.app.model.Brand brand) {
        this.brand = brand;
        synchronized(this) {
            // ORed so a pending category or full-refresh bit is kept, and both changes then apply
            // in one pass.
            this.pendingFlags |= 0x1L;
        }

        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setCategory(@Nullable com.misabex.app.model.Category category) {
        this.category = category;
        synchronized(this) {
            // A separate bit from the brand's, so a category change updates only the logo and the
            // category name.
            this.pendingFlags |= 0x2L;
        }

        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setSubCategory(@Nullable com.misabex.app.model.SubCategory subCategory) {
    }
}
