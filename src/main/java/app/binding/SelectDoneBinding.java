package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The name ListenerDispatcher gives the sub-issue sheet's binding (BottomSheetSelectIssueBinding):
 * it reads only the layout with the total and the done button.
 */
public abstract class SelectDoneBinding extends ViewDataBinding {
    public final LinearLayout selectDoneParentLayout;

    public SelectDoneBinding(Object bindingComponent, View root, LinearLayout selectDoneParentLayout) {
        super(bindingComponent, root, 0);
        this.selectDoneParentLayout = selectDoneParentLayout;
    }
}
