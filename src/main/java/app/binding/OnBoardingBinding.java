/*
 * Builds the onboarding binding from an inflated root. mapBindings fills six slots: the root
 * LinearLayout from its tag, and the pager, circles and continue button through the id map. The
 * layout binds no data, so the dirty flag only gates scheduling. The constructor and invalidateAll
 * set it and request a rebind, executeBindings clears it, and hasPendingBindings reports true
 * until then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.misabex.app.R;

public final class OnBoardingBinding extends OnBoardingBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_boarding_view_pager, 1);
        sViewsWithIds.put(R.id.circle_1, 2);
        sViewsWithIds.put(R.id.circle_2, 3);
        sViewsWithIds.put(R.id.circle_3, 4);
        sViewsWithIds.put(R.id.continue_button, 5);
    }
    /**
     * Starts at -1 from the initializer, which runs after the super constructor; the constructor
     * body then sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public OnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to views; clearing the flag is all a rebind does.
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
