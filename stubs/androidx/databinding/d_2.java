package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stands for androidx.databinding.DataBindingUtil where R8 renamed inflate: b(inflater,
 * layoutId, parent, bindingComponent) is DataBindingUtil.inflate(inflater, layoutId, parent,
 * false, bindingComponent), the binding not attached to parent.
 */
public final class d_2 {
    private d_2() {
    }

    public static <T extends ViewDataBinding> T b(LayoutInflater inflater, int layoutId, ViewGroup parent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false, bindingComponent);
    }
}
