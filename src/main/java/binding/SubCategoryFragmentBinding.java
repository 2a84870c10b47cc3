/*
 * Connects the sub category screen's views to its base binding. mapBindings fills ten slots: the
 * root at 0 and the id views at 1 to 9. Slot 1 holds an included layout, bound through
 * StepIndicatorBinding. No variable is bound, so the flag word only tracks whether a pass is
 * pending, and executeBindings just resets it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StepIndicatorBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.FragmentSubCategoryBinding;

import in.misabex.app.R;

/**
 * Binding of fragment_sub_category. It binds no variable; every view comes from the id map.
 */
public final class SubCategoryFragmentBinding extends FragmentSubCategoryBinding {

    /**
     * The slot numbers must match the indexes cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serviceRequestProgress, 1);
        sViewsWithIds.put(R.id.categoryView, 2);
        sViewsWithIds.put(R.id.brandView, 3);
        sViewsWithIds.put(R.id.locationView, 4);
        sViewsWithIds.put(R.id.viewMore, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.subCategoriesRecyclerView, 8);
        sViewsWithIds.put(R.id.error, 9);
    }

    public long mDirtyFlags = -1L;

    public SubCategoryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SubCategoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed to StepIndicatorBinding.bind with no null check, so the layout must
        // contain serviceRequestProgress.
        super(bindingComponent, root,
                StepIndicatorBinding.bind((View) bindings[1]),
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (SearchView) bindings[6],
                (ShimmerFrameLayout) bindings[7],
                (RecyclerView) bindings[8],
                (TextView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 marks a pass as pending, and that pass only clears the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No views are written; resetting the flag makes hasPendingBindings report false
            // afterwards.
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
