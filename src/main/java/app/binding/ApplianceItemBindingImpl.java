/*
 * Binds an Appliance to a row that shows a category image and a title built from the brand,
 * subcategory and category names. The constructor casts the eight views returned by mapBindings
 * into place, and sViewsWithIds decides which slots the layout, text and button views occupy.
 * setAppliance and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, derives the image URL and title text from the model, and pushes
 * them to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Appliance;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.SubCategory;

import in.misabex.app.R;

import adapter.TextBinder;
import app.image.ImageBinder;
import kotlin.jvm.internal.Intrinsics;

public final class ApplianceItemBindingImpl extends ApplianceItemBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.applianceLayout, 3);
        sViewsWithIds.put(R.ViewIds.modelNumberTextView, 4);
        sViewsWithIds.put(R.ViewIds.inWarrantyStatus, 5);
        sViewsWithIds.put(R.ViewIds.raiseRequestButton, 6);
        sViewsWithIds.put(R.ViewIds.sellApplianceButton, 7);
    }
    /**
     * Bit 0x1 marks a new appliance and 0x2 a full rebind; the all-ones start value is overwritten
     * in the constructor.
     */
    public long dirtyFlags = -1L;
    public final TextView applianceTitleText;

    public ApplianceItemBindingImpl(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // Takes the views already collected from the layout.
    private ApplianceItemBindingImpl(DataBindingComponent bindingComponent, final View view, Object[] tmp) {
        // rootLayout takes slot 3, the view registered under applianceLayout, and modelNumberText
        // takes slot 5, the view registered under inWarrantyStatus; slot 0 is the CardView root.
        super(bindingComponent, view, (LinearLayout) tmp[3], (ImageView) tmp[2], (TextView) tmp[5], (AppCompatButton) tmp[6]);
        // Type checks for views that have no field.
        TextView modelNumberView = (TextView) tmp[4];
        AppCompatButton sellButton = (AppCompatButton) tmp[7];
        this.applianceImage.setTag(null);
        ((CardView) tmp[0]).setTag(null);
        this.applianceTitleText = (TextView) tmp[1];
        this.applianceTitleText.setTag(null);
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
         // Snapshot under the lock so that a setAppliance arriving mid-bind leaves its bit set for
         // another pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
        String brandName = null;
        String combinedText1 = null;
        Appliance appliance = this.appliance;
        String applianceImageUrl = null;
        SubCategory subcategory = null;
        Brand brand = null;
        String subcategoryName = null;
        Category category = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null appliance leaves brand, subcategory and category null, so the image is loaded
            // with a null URL.
            if (appliance != null) {
                brand = appliance.getBrand();
                subcategory = appliance.getSubCategory();
                category = appliance.getCategory();
            }
            brandName = brand != null ? brand.getName() : null;
            subcategoryName = subcategory != null ? subcategory.getName() : null;
            if (category != null) {
                applianceImageUrl = category.getLogo();
                // combinedText1 first holds the category name and is then reused for the full
                // title below.
                combinedText1 = category.getName();
            }
            // Joins brand, subcategory and category with single spaces, so B, S and C give B S C;
            // a missing piece is concatenated as the word null.
            combinedText1 = Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus(brandName, " "), subcategoryName), " "), combinedText1);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written on either dirty bit, so a full invalidation and a new
            // appliance take the same path.
            ImageBinder.loadImage(this.applianceImage,applianceImageUrl);
            TextBinder.setText(this.applianceTitleText,combinedText1);
        }
    }

    @Override
    public final void setAppliance(Appliance appliance) {
        this.appliance = appliance;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
