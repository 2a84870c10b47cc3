/*
 * Holds the details screen's id views as public fields, which the fragment uses directly, and
 * declares setAppliance for the implementation class. The constructor receives the views found
 * when the layout is bound. setAppliance writes the appliance field, and the implementation's
 * executeBindings reads it back.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Appliance;

/**
 * Data binding of fragment_view_appliance_details; the views the screen sets itself are fields, the
 * appliance's own texts are bound by the implementation.
 */
public abstract class FragmentViewApplianceDetailsBinding extends ViewDataBinding {
    public final CardView documentsCardView;
    public final LinearLayout invoiceLayout;
    public final AppCompatButton raiseRequestButton;
    public final LinearLayout warrantyCardLayout;
    public final TextView warrantyStatusText;
    public final TextView warrantyStatusTitle;

    /**
     * Setting this field directly does not schedule a pass; only setAppliance marks the binding
     * dirty.
     */
    public Appliance appliance;

    public FragmentViewApplianceDetailsBinding(Object bindingComponent, View root, CardView documentsCardView, LinearLayout invoiceLayout, AppCompatButton raiseRequestButton, LinearLayout warrantyCardLayout, TextView warrantyStatusText, TextView warrantyStatusTitle) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.documentsCardView = documentsCardView;
        this.invoiceLayout = invoiceLayout;
        this.raiseRequestButton = raiseRequestButton;
        this.warrantyCardLayout = warrantyCardLayout;
        this.warrantyStatusText = warrantyStatusText;
        this.warrantyStatusTitle = warrantyStatusTitle;
    }

    public abstract void setAppliance(Appliance appliance);
}
