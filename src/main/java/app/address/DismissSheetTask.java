/*
 * Runnable whose kind decides which sheet's static PaymentConfirmListener gets onDismiss. Kind 0
 * uses BookingSlotBottomSheet.dataHolder and any other kind uses
 * SelectPaymentModeBottomSheet.confirmListener. The two shared instances cover both cases, and a
 * null listener makes run do nothing.
 */
package app.address;

import com.misabex.app.ui.bottomsheet.SelectPaymentModeBottomSheet;

import listeners.PaymentConfirmListener;

/** Runnable that calls onDismiss on the listener held by the booking slot sheet or by the payment mode sheet. */
public final class DismissSheetTask implements Runnable {

    public static final DismissSheetTask ISSUE_SHEET = new DismissSheetTask(0);   // BookingSlotBottomSheet
    public static final DismissSheetTask PAYMENT_SHEET = new DismissSheetTask(1); // SelectPaymentModeBottomSheet

    public final int kind;

    public DismissSheetTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PaymentConfirmListener dataHolder = BookingSlotBottomSheet.dataHolder;
                if (dataHolder != null) {
                    dataHolder.onDismiss();
                    return;
                }
                return;
            // Every kind other than 0 lands here, so PAYMENT_SHEET (1) and any other value reach
            // the payment sheet's listener.
            default:
                PaymentConfirmListener bookingSlotListener = SelectPaymentModeBottomSheet.confirmListener;
                if (bookingSlotListener != null) {
                    bookingSlotListener.onDismiss();
                    return;
                }
                return;
        }
    }
}
