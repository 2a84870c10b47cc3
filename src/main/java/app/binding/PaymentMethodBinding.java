/*
 * Builds the payment-mode bottom sheet binding. mapBindings fills 23 slots: 0 and 1 are tagged
 * LinearLayouts, 2 and 3 are included layouts, and 4 to 22 come from the id map. Seventeen of the
 * id-mapped views go to the parent constructor, the two included roots are passed to ViewBinder,
 * and a rebind is scheduled. With no variables or observed fields, executeBindings only clears the
 * flag that the constructor and invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.ViewBinder;
import in.misabex.app.R;

public final class PaymentMethodBinding extends BottomSheetPaymentModeBinding {

    /**
     * Each value is the slot mapBindings writes for that id, and the super call below selects
     * views by these indices. For example, addressTextView at 18 is the first argument and
     * selectPaymentMethodButton at 22 the fourteenth.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.paymentModeCard, 6);
        sViewsWithIds.put(R.id.cardText, 7);
        sViewsWithIds.put(R.id.paymentModeWallet, 8);
        sViewsWithIds.put(R.id.walletText, 9);
        sViewsWithIds.put(R.id.paymentModeUpi, 10);
        sViewsWithIds.put(R.id.upiText, 11);
        sViewsWithIds.put(R.id.paymentModeNetBanking, 12);
        sViewsWithIds.put(R.id.netBankingText, 13);
        sViewsWithIds.put(R.id.paymentModeOnDelivery, 14);
        sViewsWithIds.put(R.id.payOnDeliveryText, 15);
        sViewsWithIds.put(R.id.paymentModePayAtBrand, 16);
        sViewsWithIds.put(R.id.serviceAtAddressTitle, 17);
        sViewsWithIds.put(R.id.addressTextView, 18);
        sViewsWithIds.put(R.id.changeAddressTextView, 19);
        sViewsWithIds.put(R.id.bookingTimingTextView, 20);
        sViewsWithIds.put(R.id.changeBookingTextView, 21);
        sViewsWithIds.put(R.id.selectPaymentMethodButton, 22);
    }
    public long mDirtyFlags = -1L;

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. The address, booking
        // time, card, change-address, change-booking, net banking and pay-on-delivery texts come
        // first. Then come the card, net banking, on-delivery, pay-at-brand, UPI and wallet
        // layouts, the select button, and the service-at-address, UPI and wallet texts.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
        );
        // closeIcon and toolbarTitle are cast but not stored, so the cast only checks their types.
        android.widget.ImageView closeIcon = (android.widget.ImageView) bindings[4];
        android.widget.TextView toolbarTitle = (android.widget.TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // included layouts
        if (bindings[2] != null) {
            // A null slot means mapBindings found no view for that include, and binding it is
            // skipped.
            ViewBinder.bindIncludedLayout((View) bindings[2]);
        }
        if (bindings[3] != null) {
            ViewBinder.bindIncludedLayout((View) bindings[3]);
        }
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
