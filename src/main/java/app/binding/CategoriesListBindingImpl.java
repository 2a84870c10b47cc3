package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.misabex.app.R;

import app.ui.AlertMessageBinding;

/**
 * Wires the nineteen views of the categories screen without binding any data. The constructor
 * casts the views that mapBindings found, binds the included alert, step indicator and row layouts
 * when they exist, and clears the binding tags of the three tagged LinearLayouts. With no
 * variables, dirtyFlags only tracks a pending full rebind, and executeBindings just clears it.
 */
public final class CategoriesListBindingImpl extends CategoriesListBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.serviceRequestProgress, 4);
        sViewsWithIds.put(R.ViewIds.textView9, 11);
        sViewsWithIds.put(R.ViewIds.categoryNameTextView, 12);
        sViewsWithIds.put(R.ViewIds.currentLocation, 13);
        sViewsWithIds.put(R.ViewIds.searchView, 14);
        sViewsWithIds.put(R.ViewIds.progress, 15);
        sViewsWithIds.put(R.ViewIds.categoriesRecyclerView, 16);
        sViewsWithIds.put(R.ViewIds.error, 17);
        sViewsWithIds.put(R.ViewIds.viewMoreIcon, 18);
    }
    public long dirtyFlags = -1L;

    public CategoriesListBindingImpl(DataBindingComponent bindingComponent, final View view) {
        // 19 is the number of view slots; the ids in sViewsWithIds land in slot 4 and in slots 11
        // to 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    // Takes the views already collected from the layout.
    private CategoriesListBindingImpl(DataBindingComponent bindingComponent, final View view, Object[] tmp) {
        // categoryNameText receives slot 13, the view registered as currentLocation, while slot
        // 12, registered as categoryNameTextView, gets no field.
        super(bindingComponent, view, (RecyclerView) tmp[16], (TextView) tmp[13], (TextView) tmp[17], (ShimmerFrameLayout) tmp[15], (SearchView) tmp[14], tmp[4] != null ? StepIndicatorBinding.bind((View) tmp[4]) : null, (ImageView) tmp[18]);
        // Type checks for views that have no field.
        TextView categoryNameView = (TextView) tmp[12];
        TextView headerText = (TextView) tmp[11];
        // Each included layout is bound only when its slot is non-null; the returned bindings are
        // discarded, so only the StepIndicatorBinding stays reachable afterwards.
        if((View) tmp[3] != null) {
          AlertMessageBinding.bind((View) tmp[3]);
        }
        ((LinearLayout) tmp[0]).setTag(null);
        ((LinearLayout) tmp[1]).setTag(null);
        if((View) tmp[5] != null) {
          LinearRootBinding.bind((View) tmp[5]);
        }
        if((View) tmp[6] != null) {
          LinearRootBinding.bind((View) tmp[6]);
        }
        if((View) tmp[7] != null) {
          LinearRootBinding.bind((View) tmp[7]);
        }
        ((LinearLayout) tmp[2]).setTag(null);
        if((View) tmp[8] != null) {
          LinearRootBinding.bind((View) tmp[8]);
        }
        if((View) tmp[9] != null) {
          LinearRootBinding.bind((View) tmp[9]);
        }
        if((View) tmp[10] != null) {
          LinearRootBinding.bind((View) tmp[10]);
        }
        view.setTag(R.ViewIds.dataBinding,this);
        synchronized (this) {
            // Only bit 0x1 exists here and stands for a full rebind; it keeps hasPendingBindings
            // true until the first executeBindings.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Accepts no variable: every id returns false.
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
      // There is nothing to write to the views, so clearing the mask is all a rebind does.
      synchronized(this) {
         this.dirtyFlags = 0;
      }
    }
}
