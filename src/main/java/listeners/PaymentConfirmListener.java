package listeners;

/**
 * Held by the booking slot and payment mode sheets. onDismiss runs after the sheet's cancel button
 * closed it (DismissSheetTask); the screens then send the user to pick an address.
 */
public interface PaymentConfirmListener {
    void onDismiss();
}
