/*
 * Shows a bottom sheet listing what an IssuePackage includes and excludes, read from static fields
 * set by the caller. onCreateView inflates a data-binding layout into binding. onViewCreated sets
 * the pending message, registers this sheet on the icon and the container, and renders the trimmed
 * include and exclude strings as HTML. onClick dismisses, and a tap on the container also posts
 * ObserverHolder.dismissRunnable on the main thread after the dismiss. HiltPackageSheetBase
 * handles injection on attach.
 */
package app.address;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.AbstractTextBinding;
import app.callback.IssueCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.misabex.app.model.IssuePackage;
import logging.AppLogger;
import observers.ObserverHolder;
import text.TextTrimmer;
import kotlin.jvm.internal.Intrinsics;

public final class PackageInclusionSheet extends HiltPackageSheetBase implements View.OnClickListener {
    /**
     * Starts as an empty string and is passed unchanged to binding.setText when the view is
     * created.
     */
    public static String pendingMessage = "";
    /**
     * Null is allowed: the included and excluded texts then both fall back to the N/A placeholder.
     */
    public static IssuePackage issuePackage;
    public static IssueCallback inclusionCallback;
    public BottomSheetDialog dialog;
    /**
     * Set in onCreateView. Later methods throw UninitializedPropertyAccessException while it is
     * still null.
     */
    public AbstractTextBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater sheetInflater = getLayoutInflater();
        // Reads static state so both binding classes are initialised before inflating
        int initMarker = AbstractTextBinding.DEFAULT_VALUE;
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated without a parent; the binding's root is what the fragment receives.
        AbstractTextBinding inflate = (AbstractTextBinding) DataBindingUtil.inflate(sheetInflater, in.misabex.app.R.layout.bottom_sheet_package_inclusion, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AbstractTextBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setText(pendingMessage);
            AbstractTextBinding viewDataBinding2 = this.binding;
            if (viewDataBinding2 != null) {
                // The icon and the container both route to onClick, which tells them apart by view
                // id.
                viewDataBinding2.iconView.setOnClickListener(this);
                AbstractTextBinding viewDataBinding3 = this.binding;
                if (viewDataBinding3 != null) {
                    viewDataBinding3.container.setOnClickListener(this);
                    IssuePackage issuePackage2 = issuePackage;
                    String str = null;
                    String included = issuePackage2 != null ? issuePackage2.getIncluded() : null;
                    IssuePackage issuePackage3 = issuePackage;

                    String excluded = issuePackage3 != null ? issuePackage3.getExcluded() : null;
                    AppLogger.log.debug("initServicesIncludeExclude: include: " + included + " ");
                    AppLogger.log.debug("initServicesIncludeExclude: exclude: " + excluded + " ");
                    // Example: included is null, so str becomes "N/A <br>", and Html.fromHtml then
                    // shows N/A followed by a line break. A non-null value is trimmed by
                    // TextTrimmer and shown as HTML, so any tags in it are rendered.
                    if (included == null || (str = TextTrimmer.trimText(included).toString()) == null) {
                        str = "N/A <br>";
                    }
                    String trimText = null;
                    // Excluded follows the same rule on its own, so one field can show N/A while
                    // the other shows real text.
                    if (excluded != null) {
                        trimText = TextTrimmer.trimText(excluded).toString();
                    }
                    if (trimText == null) {
                        trimText = "N/A <br>";
                    }
                    AbstractTextBinding viewDataBinding4 = this.binding;
                    if (viewDataBinding4 != null) {
                        ((TextView) viewDataBinding4.badge.valueView).setText(Html.fromHtml(str));
                        AbstractTextBinding viewDataBinding5 = this.binding;
                        if (viewDataBinding5 != null) {
                            viewDataBinding5.itemView.textView.setText(Html.fromHtml(trimText));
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
        // The show listener receives this sheet and 0.
        sheetDialog.setOnShowListener(new DialogShowListener(this, 0));
        BottomSheetDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            return currentDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    public final void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        AbstractTextBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            int id = viewDataBinding.iconView.getId();
            // The icon only dismisses. The container dismisses and then schedules dismissRunnable.
            // A null view or any other id does nothing.
            if (valueOf == null || valueOf.intValue() != id) {
                AbstractTextBinding viewDataBinding2 = this.binding;
                if (viewDataBinding2 != null) {
                    int id2 = viewDataBinding2.container.getId();
                    if (valueOf != null && valueOf.intValue() == id2) {
                        dismiss();
                        // A Handler on the main looper posts the runnable with a 100 ms delay, so
                        // it runs after this click handler has returned.
                        Handler handler = new Handler(Looper.getMainLooper());

                        handler.postDelayed(ObserverHolder.dismissRunnable, 100L);
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }


}
