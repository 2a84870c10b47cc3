/*
 * Holds the view handles for one appliance row and the Appliance it shows; a subclass fills these
 * from the layout and rebinds the image and title whenever setAppliance is called.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.Appliance;

public abstract class ApplianceItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final ImageView applianceImage;

    public final TextView modelNumberText;

    public final AppCompatButton raiseRequestButton;

    public Appliance appliance;

    public ApplianceItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, ImageView applianceImage, TextView modelNumberText, AppCompatButton raiseRequestButton) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.applianceImage = applianceImage;
        this.modelNumberText = modelNumberText;
        this.raiseRequestButton = raiseRequestButton;
    }

    /**
     * The shown implementation stores the value, marks bit 0x1 dirty and requests a rebind.
     */
    public abstract void setAppliance(Appliance appliance);
}
