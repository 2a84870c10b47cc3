/*
 * Renders one referral coin transaction as a card showing an icon colour, the creation day and
 * time, an earned or spent label, the reward source and a signed coin amount. setTransaction
 * stores the model, sets dirty bit 0x1 and requests a rebind; executeBindings snapshots and clears
 * the bits, then recomputes every view. Most steps sit in their own try block, so a failing parse
 * or a null model sets that view to N/A, or leaves it unchanged, without stopping the others.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.ReferralTransaction;

import in.misabex.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import color.ColorResolver;
import text.TextMatcher;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralItemBindingImpl extends ReferralItemBinding  {
    /**
     * Bit 0x1 means a new transaction and 0x2 a full rebind; the all-ones start value is replaced
     * in the constructor.
     */
    public long dirtyFlags = -1L;
    public final TextView coinsText;
    public final TextView createdDayText;
    public final TextView createdTimeText;
    public final TextView rewardTypeText;
    public final ImageView transactionIcon;
    public final TextView typeLabelText;

    public ReferralItemBindingImpl(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    // Takes the views already collected from the layout.
    private ReferralItemBindingImpl(DataBindingComponent bindingComponent, final View view, Object[] tmp) {
        super(bindingComponent, view);
        ((CardView) tmp[0]).setTag(null);
        this.transactionIcon = (ImageView) tmp[1];
        this.transactionIcon.setTag(null);
        this.createdDayText = (TextView) tmp[2];
        this.createdDayText.setTag(null);
        this.createdTimeText = (TextView) tmp[3];
        this.createdTimeText.setTag(null);
        this.typeLabelText = (TextView) tmp[4];
        this.typeLabelText.setTag(null);
        this.rewardTypeText = (TextView) tmp[5];
        this.rewardTypeText.setTag(null);
        this.coinsText = (TextView) tmp[6];
        this.coinsText.setTag(null);
        view.setTag(R.ViewIds.dataBinding,this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
      synchronized (this) {
         return this.dirtyFlags != 0;
      }
    }

    @Override
    public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
        ReferralTransaction transaction = this.transaction;
        Date createdTime = null;
        // Either dirty bit triggers a full recompute; there is no tracking per field.
        long changed = dirtyFlags & 0x3L;
        String createdAt;
        String rewardType;
        String transactionType;
        // The strings are read only when something is dirty and a transaction is set; otherwise
        // they stay null, and the day and time views are left as they were.
        if (changed != 0 && transaction != null) {
            createdAt = transaction.getCreatedAt();
            rewardType = transaction.getRewardType();
            transactionType = transaction.getTransactionType();
        } else {
            createdAt = null;
            rewardType = null;
            transactionType = null;
        }

        // All view writes happen only when bit 0x1 or 0x2 was set; a pass with neither bit changes
        // nothing.
        if (changed != 0) {
            // Header colour: green for credit, red for debit, grey once expired.
            View iconView = this.transactionIcon;
            try {
                // With a null transaction this call throws, and the empty catch leaves the icon
                // background as it was.
                String type = transaction.getTransactionType();
                if (TextMatcher.matches(type, "Cr")) {
                    iconView.setBackgroundColor(ColorResolver.getColor(iconView.getContext(), R.color.bg_card_view_left_header_green));
                } else if (TextMatcher.matches(type, "Dr")) {
                    iconView.setBackgroundColor(ColorResolver.getColor(iconView.getContext(), R.color.bg_card_view_left_header_red));
                }
                // The expiry check runs last, so an expired transaction turns grey even after a
                // credit or debit colour was set; a null parse result keeps the earlier colour.
                Date now = Calendar.getInstance().getTime();
                Date expiryDate = AppUtils.parseDate(transaction.getExpiryDate());
                if (expiryDate != null && expiryDate.before(now)) {
                    iconView.setBackgroundColor(ColorResolver.getColor(iconView.getContext(), R.color.bg_card_view_left_header_grey));
                }
            } catch (Exception e) {
            }

            TextView dayView = this.createdDayText;
            try {
                Date createdDate;
                if (createdAt != null) {
                    createdDate = AppUtils.parseDate(createdAt);
                } else {
                    createdDate = null;
                }
                if (createdDate != null) {
                    // Formats the day and the short month in the device locale; for example, a
                    // date on 5 March gives 05 Mar with an English locale.
                    String day = new SimpleDateFormat("dd", Locale.getDefault()).format(createdDate);
                    String month = new SimpleDateFormat("MMM", Locale.getDefault()).format(createdDate);
                    dayView.setText(day + " " + month);
                }
            } catch (Exception e) {
                // Reached when parsing or formatting throws; a null date instead leaves the old
                // text.
                dayView.setText("N/A");
            }

            TextView timeView = this.createdTimeText;
            try {
                if (createdAt != null) {
                    createdTime = AppUtils.parseDate(createdAt);
                }
                if (createdTime != null) {
                    // Uses a 12-hour clock with a marker, so 14:30 shows as 02:30 PM in an English
                    // locale.
                    timeView.setText(String.valueOf(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(createdTime)));
                }
            } catch (Exception e) {
                timeView.setText("N/A");
            }

            TextView labelView = this.typeLabelText;
            try {
                String label;
                // Cr maps to the earned string, Dr to the spent string, and any other type to N/A.
                if (TextMatcher.matches(transactionType, "Cr")) {
                    label = labelView.getContext().getString(R.string.coins_earned);
                    labelView.setText(label);
                } else if (!TextMatcher.matches(transactionType, "Dr")) {
                    labelView.setText("N/A");
                } else {
                    label = labelView.getContext().getString(R.string.coins_spent);
                    labelView.setText(label);
                }
            } catch (Exception e) {
                labelView.setText("N/A");
            }

            TextView rewardView = this.rewardTypeText;
            Context context;
            int stringRes;
            // Only an exact, case-sensitive sign-up reward shows the refer-and-earn text; any
            // other value, including null, shows the other string.
            if (Intrinsics.areEqual(rewardType, "sign-up")) {
                context = rewardView.getContext();
                stringRes = R.string.refer_and_earn;
            } else {
                context = rewardView.getContext();
                stringRes = R.string.other;
            }
            rewardView.setText(context.getString(stringRes));

            TextView coinsView = this.coinsText;
            try {
                // If formatAmountShort returns 50, a Cr transaction shows +50, a Dr one shows -50,
                // and any other type shows the bare 50.
                String coins = AppUtils.formatAmountShort(transaction.getRewardCoins());
                StringBuilder builder;
                if (TextMatcher.matches(transaction.getTransactionType(), "Cr")) {
                    builder = new StringBuilder();
                    builder.append('+');
                    coins = builder.append(coins).toString();
                } else if (TextMatcher.matches(transaction.getTransactionType(), "Dr")) {
                    builder = new StringBuilder();
                    builder.append('-');
                    coins = builder.append(coins).toString();
                }
                coinsView.setText(coins);
            } catch (Exception e) {
                // A null transaction or a formatting failure lands here.
                coinsView.setText("N/A");
            }
        }
    }

    @Override
    public final void setTransaction(ReferralTransaction transaction) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.transaction = transaction;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
