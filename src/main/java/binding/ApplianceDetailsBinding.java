/*
 * Binds an appliance into the details screen. setAppliance stores it and sets bit 0x1; on the next
 * bind pass, executeBindings takes and clears the flags, then writes the title, category, purchase
 * date, model number and serial number texts. mapBindings finds the id views through sViewsWithIds
 * and the constructor hands them to the superclass as its fields. This class keeps the five tagged
 * text views itself. Flags are swapped out under the instance lock, so a setAppliance that arrives
 * during a pass schedules another one.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misabex.app.model.Appliance;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.SubCategory;

import in.misabex.app.R;

/**
 * Implementation of FragmentViewApplianceDetailsBinding. Slots 1 to 5 are the bound texts (title,
 * purchase date, model number, serial number, category), 6 to 11 the views with ids. Bit 0x1 marks
 * setAppliance and 0x2 the first bind.
 */
public final class ApplianceDetailsBinding extends FragmentViewApplianceDetailsBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. The slot numbers must
     * match the indexes cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.documentsCardView, 6);
        sViewsWithIds.put(R.id.invoiceLayout, 7);
        sViewsWithIds.put(R.id.raiseRequestButton, 8);
        sViewsWithIds.put(R.id.warrantyCardLayout, 9);
        sViewsWithIds.put(R.id.warrantyStatusText, 10);
        sViewsWithIds.put(R.id.warrantyStatusTitle, 11);
    }
    /**
     * All bits set until the constructor replaces the value with 0x2.
     */
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final TextView purchaseDateText;
    public final TextView modelNumberText;
    public final TextView serialNumberText;
    public final TextView categoryText;

    public ApplianceDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: 0 is the root, 1 to 5 the tagged texts and 6 to 11 the id views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private ApplianceDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (CardView) views[6], (LinearLayout) views[7], (AppCompatButton) views[8], (LinearLayout) views[9], (TextView) views[10], (TextView) views[11]);
        ((View) views[0]).setTag(null);
        // Each tagged view has its binding tag cleared once it is read, so the tag does not stay
        // on the view.
        this.titleText = (TextView) views[1];
        this.titleText.setTag(null);
        this.purchaseDateText = (TextView) views[2];
        this.purchaseDateText.setTag(null);
        this.modelNumberText = (TextView) views[3];
        this.modelNumberText.setTag(null);
        this.serialNumberText = (TextView) views[4];
        this.serialNumberText.setTag(null);
        this.categoryText = (TextView) views[5];
        this.categoryText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 makes the first pass run even before setAppliance is called. That pass still
            // writes nothing until an appliance is set.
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
        // No variable is settable by id, so generic callers get false and must use setAppliance.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change inside the Appliance object shows only after
        // setAppliance or invalidateAll.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setAppliance(Appliance appliance) {
        this.appliance = appliance;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * The title joins brand and sub category names with a space, like the list card; a missing part
     * shows as an empty string.
     */
    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Appliance appliance = this.appliance;
        // With a null appliance nothing is written, so the views keep the text they had.
        if ((flags & 0x3L) == 0 || appliance == null) {
            return;
        }
        Brand brand = appliance.getBrand();
        SubCategory subCategory = appliance.getSubCategory();
        Category category = appliance.getCategory();
        // Example: brand "Cool" and sub category "Fan" give "Cool Fan". Brand "Cool" with no sub
        // category gives "Cool ", which trim turns into "Cool". With neither part the title is
        // empty.
        String title = (brand != null ? brand.getName() : "") + " " + (subCategory != null ? subCategory.getName() : "");
        TextViewBindingAdapter.setText(this.titleText, title.trim());
        TextViewBindingAdapter.setText(this.categoryText, category != null ? category.getName() : "");
        TextViewBindingAdapter.setText(this.purchaseDateText, appliance.getPurchasedDate());
        TextViewBindingAdapter.setText(this.modelNumberText, appliance.getModelNo());
        TextViewBindingAdapter.setText(this.serialNumberText, appliance.getSerialNo());
    }
}
