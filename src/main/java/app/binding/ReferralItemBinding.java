/*
 * Declares the slot for the ReferralTransaction shown in one referral history row; a subclass
 * binds it to the row's views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.ReferralTransaction;

public abstract class ReferralItemBinding extends ViewDataBinding {
    public ReferralTransaction transaction;

    public ReferralItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setTransaction(ReferralTransaction transaction);
}
