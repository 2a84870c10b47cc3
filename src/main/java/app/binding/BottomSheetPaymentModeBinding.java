/*
 * Declares the views of the payment-mode sheet for a data binding subclass to extend. There are
 * six option rows, each a LinearLayout, five option labels, the address and slot texts, the close
 * and slot links and the confirm button. The constructor only stores the views and tells
 * ViewDataBinding that no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the payment-mode bottom sheet: one option layout and label per payment mode,
 * the address and slot rows with their change links, and the confirm button.
 */
public abstract class BottomSheetPaymentModeBinding extends ViewDataBinding {
    public final TextView addressTextView;

    public final TextView paymentModeText;

    public final TextView debitCardLabel;

    /**
     * The change-address link; it closes the sheet.
     */
    public final TextView closeButton;

    /**
     * The change-slot link; it opens the booking slot sheet.
     */
    public final TextView bookSlotButton;

    public final TextView netBankingLabel;

    public final TextView payOnDeliveryLabel;

    public final LinearLayout debitCardOption;

    public final LinearLayout netBankingOption;

    public final LinearLayout payOnDeliveryOption;

    /**
     * The only option with no matching label field.
     */
    public final LinearLayout payAtBrandOption;

    public final LinearLayout upiOption;

    public final LinearLayout walletOption;

    public final AppCompatButton confirmButton;

    public final TextView serviceAtTextView;

    public final TextView upiLabel;

    public final TextView walletLabel;

    /**
     * Each argument is stored in one field; the base class keeps _root as the binding's root view.
     */
    public BottomSheetPaymentModeBinding(Object _bindingComponent, View _root, TextView addressTextView, TextView bookingTimingTextView, TextView debitCardLabel, TextView closeButton, TextView bookSlotButton, TextView netBankingLabel, TextView payOnDeliveryLabel, LinearLayout debitCardOption, LinearLayout netBankingOption, LinearLayout payOnDeliveryOption, LinearLayout payAtBrandOption, LinearLayout upiOption, LinearLayout walletOption, AppCompatButton confirmButton, TextView serviceAtAddressTitle, TextView upiLabel, TextView walletLabel) {
        // 0 is the count of observable local fields this binding watches.
        super(_bindingComponent, _root, 0);
        this.addressTextView = addressTextView;
        // This field receives the bookingTimingTextView argument.
        this.paymentModeText = bookingTimingTextView;
        this.debitCardLabel = debitCardLabel;
        this.closeButton = closeButton;
        this.bookSlotButton = bookSlotButton;
        this.netBankingLabel = netBankingLabel;
        this.payOnDeliveryLabel = payOnDeliveryLabel;
        this.debitCardOption = debitCardOption;
        this.netBankingOption = netBankingOption;
        this.payOnDeliveryOption = payOnDeliveryOption;
        this.payAtBrandOption = payAtBrandOption;
        this.upiOption = upiOption;
        this.walletOption = walletOption;
        this.confirmButton = confirmButton;
        // This field receives the serviceAtAddressTitle argument.
        this.serviceAtTextView = serviceAtAddressTitle;
        this.upiLabel = upiLabel;
        this.walletLabel = walletLabel;
    }
}
