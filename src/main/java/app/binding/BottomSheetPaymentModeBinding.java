package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_sheet_select_payment_mode: the six payment options with their labels, the
 * service address and booking time with their change links, and the confirm button. The layout
 * binds no variables; PaymentMethodBinding is the implementation.
 */
public abstract class BottomSheetPaymentModeBinding extends ViewDataBinding {
    public final TextView addressTextView;
    public final TextView paymentModeText;
    public final TextView debitCardLabel;
    public final TextView closeButton;
    public final TextView bookSlotButton;
    public final TextView netBankingLabel;
    public final TextView payOnDeliveryLabel;
    public final LinearLayout debitCardOption;
    public final LinearLayout netBankingOption;
    public final LinearLayout payOnDeliveryOption;
    public final LinearLayout payAtBrandOption;
    public final LinearLayout upiOption;
    public final LinearLayout walletOption;
    public final AppCompatButton confirmButton;
    public final TextView serviceAtTextView;
    public final TextView upiLabel;
    public final TextView walletLabel;

    public BottomSheetPaymentModeBinding(Object bindingComponent, View root, TextView addressTextView, TextView bookingTimingTextView, TextView cardText, TextView changeAddressTextView, TextView changeBookingTextView, TextView netBankingText, TextView payOnDeliveryText, LinearLayout paymentModeCard, LinearLayout paymentModeNetBanking, LinearLayout paymentModeOnDelivery, LinearLayout paymentModePayAtBrand, LinearLayout paymentModeUpi, LinearLayout paymentModeWallet, AppCompatButton selectPaymentMethodButton, TextView serviceAtAddressTitle, TextView upiText, TextView walletText) {
        super(bindingComponent, root, 0);
        this.addressTextView = addressTextView;
        this.paymentModeText = bookingTimingTextView;
        this.debitCardLabel = cardText;
        this.closeButton = changeAddressTextView;
        this.bookSlotButton = changeBookingTextView;
        this.netBankingLabel = netBankingText;
        this.payOnDeliveryLabel = payOnDeliveryText;
        this.debitCardOption = paymentModeCard;
        this.netBankingOption = paymentModeNetBanking;
        this.payOnDeliveryOption = paymentModeOnDelivery;
        this.payAtBrandOption = paymentModePayAtBrand;
        this.upiOption = paymentModeUpi;
        this.walletOption = paymentModeWallet;
        this.confirmButton = selectPaymentMethodButton;
        this.serviceAtTextView = serviceAtAddressTitle;
        this.upiLabel = upiText;
        this.walletLabel = walletText;
    }
}
