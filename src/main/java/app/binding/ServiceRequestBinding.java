/*
 * Builds the service request list binding from 19 mapped slots: 0 to 2 are tagged LinearLayouts, 3
 * and 5 to 10 are included layouts, 4 is the step indicator, and 11 to 18 come from the id map.
 * The constructor gives the parent the list, texts, shimmer, search view, a StepIndicatorBinding
 * and the view-more icon. It binds the other includes when present, then schedules a rebind that
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.misabex.app.R;

public final class ServiceRequestBinding extends ServiceListBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // serviceRequestProgress is listed by id at slot 4, the same slot the step indicator is
        // read from below.
        sViewsWithIds.put(R.id.serviceRequestProgress, 4);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.categoryNameTextView, 12);
        sViewsWithIds.put(R.id.currentLocation, 13);
        sViewsWithIds.put(R.id.searchView, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.brandsRecyclerView, 16);
        sViewsWithIds.put(R.id.error, 17);
        sViewsWithIds.put(R.id.viewMoreIcon, 18);
    }
    public long mDirtyFlags = -1L;

    public ServiceRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ServiceRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // brandsRecyclerView feeds recyclerView, categoryNameTextView feeds titleTextView,
        // currentLocation feeds subtitleTextView, error feeds emptyTextView, and progress feeds
        // shimmerLayout. StepIndicatorBinding.bind throws NullPointerException if any of its six
        // step images is missing, which aborts construction; a null slot 4 leaves stepIndicator
        // null.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (androidx.appcompat.widget.SearchView) bindings[14]
            , bindings[4] != null ? app.binding.StepIndicatorBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[18]
        );
        android.widget.TextView textView9 = (android.widget.TextView) bindings[11];
        // The alert and LinearRootBinding includes are bound only when their slot is non-null, and
        // nothing they return is kept on this object.
        if (bindings[3] != null) {
            app.ui.AlertMessageBinding.bind((android.view.View) bindings[3]);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        if (bindings[5] != null) {
            app.binding.LinearRootBinding.bind((android.view.View) bindings[5]);
        }
        if (bindings[6] != null) {
            app.binding.LinearRootBinding.bind((android.view.View) bindings[6]);
        }
        if (bindings[7] != null) {
            app.binding.LinearRootBinding.bind((android.view.View) bindings[7]);
        }
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        if (bindings[8] != null) {
            app.binding.LinearRootBinding.bind((android.view.View) bindings[8]);
        }
        if (bindings[9] != null) {
            app.binding.LinearRootBinding.bind((android.view.View) bindings[9]);
        }
        if (bindings[10] != null) {
            app.binding.LinearRootBinding.bind((android.view.View) bindings[10]);
        }
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variables exist, so a rebind only resets the flag set by the constructor or
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

}
