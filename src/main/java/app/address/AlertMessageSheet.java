/*
 * Shows a bottom sheet with a title, a message, a done button and a close icon. The title and
 * message strings are picked by looking up the ordinal of the static alertType in
 * AlertTypeMap.indexMap. onCreateView inflates the layout and builds the binding. onViewCreated
 * fills the texts and makes this sheet the click handler of both buttons, and onClick dismisses
 * the sheet before notifying the static listener. The binding must exist before onViewCreated or
 * onClick run, or they throw UninitializedPropertyAccessException. The statics are read at view
 * creation and at click time, so they act as state shared between the caller and the sheet.
 */
package app.address;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import checks.AlertTypeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import enums.AlertTypeHelper;
import logging.AppLogger;
import app.ui.AlertMessageBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sheet whose title and message come from the static alertType. Its close and done buttons dismiss
 * it and notify the static listener. These statics must be set before the sheet is shown, and onDestroy
 * resets them.
 */
public final class AlertMessageSheet extends BaseBottomSheet implements View.OnClickListener {
    public static AlertMessageSheet instance;
    /**
     * Zero means no type, and onViewCreated treats it as unset. Any other value is passed to
     * AlertTypeUtils.check and then to AlertTypeHelper.ordinalOf, which gives the index into
     * indexMap.
     */
    public static int alertType;
    /**
     * Read at each click, not when the sheet is built, so the listener present at click time is
     * the one called. When it is null the sheet just dismisses.
     */
    public static AlertMessageListener listener;
    public BottomSheetDialog dialog;
    /**
     * Assigned in onCreateView. Every other method reads it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public AlertMessageBinding binding;

    /**
     * Maps the ordinal of an alert type to its switch case.
     */
    public static final class AlertTypeMap {
        public static final int[] indexMap;

        static {
            // One slot for each value returned by AlertTypeHelper.values(1). Slots not set below
            // stay 0.
            int[] map = new int[AlertTypeHelper.values(1).length];
            // A value of 1 selects the terms-and-conditions title and message in onViewCreated. Every other
            // type gets the generic alert and message strings.
            map[0] = 1;
            // Example: an alertType whose ordinal is 0 reads 1 and gets the terms texts, while one
            // whose ordinal is 2 reads 0 and gets the generic texts. An ordinal at or past the
            // array length throws ArrayIndexOutOfBoundsException.
            indexMap = map;
        }
    }

    /**
     * Both callbacks run after dismiss has already been called on the sheet.
     */
    public interface AlertMessageListener {
        void onCloseClicked();

        void onDoneClicked();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false. The root is returned to the fragment,
        // which attaches it.
        View inflate = getLayoutInflater().inflate(in.misabex.app.R.layout.bottom_sheet_alert_message, null, false);
        // i always holds the id being looked up, so when a lookup returns null the thrown message
        // names that view. Example: if closeIcon is found but doneButton is not, the message names
        // doneButton and the later lookups are skipped.
        int i = in.misabex.app.R.id.closeIcon;
        ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.closeIcon);
        if (imageView != null) {
            i = in.misabex.app.R.id.doneButton;
            AppCompatButton appCompatButton = (AppCompatButton) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.doneButton);
            if (appCompatButton != null) {
                i = in.misabex.app.R.id.messageTextView;
                TextView textView = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.messageTextView);
                if (textView != null) {
                    i = in.misabex.app.R.id.titleTextView;
                    TextView textView2 = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.titleTextView);
                    if (textView2 != null) {
                        // The layout root must be a LinearLayout; any other root type throws
                        // ClassCastException here.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        this.binding = new AlertMessageBinding(linearLayout, imageView, appCompatButton, textView, textView2);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                        return linearLayout;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        instance = null;
        // Reset to 0 so that a later sheet shown without a new alertType logs the undefined-type
        // error instead of reusing this value.
        alertType = 0;
        listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = alertType;
        // Returning here leaves the layout's default texts and registers no click handlers, so
        // neither the close icon nor the done button dismisses the sheet.
        if (i == 0) {
            AppLogger.log.error("Alert Message Type is not defined!");
            return;
        }
        AlertTypeUtils.check(i);
        AlertMessageBinding viewDataBinding = this.binding;
        // Title and message use the same indexMap lookup, so they always switch together: both get
        // the terms texts or both get the generic texts.
        if (viewDataBinding != null) {
            ((TextView) viewDataBinding.titleTextView).setText(getString(AlertTypeMap.indexMap[AlertTypeHelper.ordinalOf(i)] == 1 ? in.misabex.app.R.string.terms_conditions : in.misabex.app.R.string.alert));
            AlertMessageBinding viewDataBinding2 = this.binding;
            if (viewDataBinding2 != null) {
                ((TextView) viewDataBinding2.messageTextView).setText(getString(AlertTypeMap.indexMap[AlertTypeHelper.ordinalOf(i)] == 1 ? in.misabex.app.R.string.message_refer_and_earn_terms_and_conditions : in.misabex.app.R.string.message));
                AlertMessageBinding viewDataBinding3 = this.binding;
                if (viewDataBinding3 != null) {
                    ((AppCompatButton) viewDataBinding3.doneButton).setText(getString(in.misabex.app.R.string.done));
                    AlertMessageBinding viewDataBinding4 = this.binding;
                    if (viewDataBinding4 != null) {
                        ((ImageView) viewDataBinding4.closeIcon).setOnClickListener(this);
                        AlertMessageBinding viewDataBinding5 = this.binding;
                        if (viewDataBinding5 != null) {
                            ((AppCompatButton) viewDataBinding5.doneButton).setOnClickListener(this);
                            return;
                        }
                    }
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog sheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        this.dialog = sheetDialog;
        // The show listener is given this sheet and 1. PaymentDetailsSheet builds the same
        // listener class with 2.
        sheetDialog.setOnShowListener(new BottomSheetShowListener(this, 1));
        BottomSheetDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            return currentDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, which fails both id checks below, so the click is ignored.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        AlertMessageBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            int id = ((ImageView) viewDataBinding.closeIcon).getId();
            // Any view other than the close icon falls through to the done check. The close branch
            // comes after this block.
            if (valueOf == null || valueOf.intValue() != id) {
                AlertMessageBinding viewDataBinding2 = this.binding;
                if (viewDataBinding2 != null) {
                    int id2 = ((AppCompatButton) viewDataBinding2.doneButton).getId();
                    if (valueOf != null && valueOf.intValue() == id2) {
                        // dismiss runs before the done callback. The callback is skipped when no
                        // listener is set.
                        dismiss();
                        AlertMessageListener doneListener = listener;
                        if (doneListener != null) {
                            doneListener.onDoneClicked();
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Close path: the sheet is dismissed first, then onCloseClicked is called if a
            // listener is set.
            dismiss();
            AlertMessageListener closeListener = listener;
            if (closeListener != null) {
                closeListener.onCloseClicked();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
