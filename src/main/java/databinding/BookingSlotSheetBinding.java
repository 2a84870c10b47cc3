package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the booking slot sheet's data binding (bottom_sheet_select_booking_slot): the service
 * address rows and the continue button that the sheet's address observer writes. The continue
 * button is the sheet's Next button.
 */
public abstract class BookingSlotSheetBinding extends ViewDataBinding {
    public final TextView addressTypeText;
    public final TextView addressText;
    public final AppCompatButton continueButton;

    protected BookingSlotSheetBinding(Object bindingComponent, View root, int localFieldCount, TextView addressTypeText,
            TextView addressText, AppCompatButton continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.addressTypeText = addressTypeText;
        this.addressText = addressText;
        this.continueButton = continueButton;
    }
}
