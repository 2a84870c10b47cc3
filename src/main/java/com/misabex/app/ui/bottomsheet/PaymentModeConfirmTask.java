package com.misabex.app.ui.bottomsheet;

/**
 * Posted 500 ms after the confirm button closed the payment mode sheet: hands the mode chosen on
 * that sheet to the static listener. Without a listener nothing happens.
 */
public final class PaymentModeConfirmTask implements Runnable {
    public final SelectPaymentModeBottomSheet sheet;

    public PaymentModeConfirmTask(SelectPaymentModeBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        SelectPaymentModeBottomSheet.Listener listener = SelectPaymentModeBottomSheet.listener;
        if (listener != null) {
            listener.onPaymentModeSelected(sheet.selectedMode);
        }
    }
}
