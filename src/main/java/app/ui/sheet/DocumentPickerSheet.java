/*
 * onCreateView builds a PriceSummaryBinding from four TextViews found in the inflated layout.
 * onViewCreated makes the sheet the click listener of four binding views, and onClick maps the
 * clicked id to a string resource passed to the static actionListener, or dismisses the sheet.
 * Both later methods read binding and throw if onCreateView has not run first. Because the
 * listener is static, one listener serves every instance.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.PriceSummaryBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

// Bottom sheet offering to view, select or remove a document; the chosen action goes to the listener.

public final class DocumentPickerSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * These fields are static, so all instances share them. When actionListener is null the three
     * action clicks do nothing, while the dismiss click still works.
     */
    public static DocumentPickerSheet instance;
    public static DocumentPickerListener actionListener;
    /**
     * Set only in onCreateView; every read throws the uninitialized-property exception while it is
     * null.
     */
    public PriceSummaryBinding binding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so container is unused; the cast on the binding line requires
        // the layout root to be a LinearLayout.
        final View view = this.getLayoutInflater().inflate(R.layout.bottom_sheet_device_document_picker, null, false);
        // missingId moves ahead before each lookup, so the exception names the first view that
        // yields null. For example, if cancel and removeDocument are found but selectDocument is
        // not, the message names R.id.selectDocument.
        int missingId = R.id.cancel;
        final TextView cancel = (TextView) d.a_2.q(view, R.id.cancel);
        if (cancel != null) {
            missingId = R.id.removeDocument;
            final TextView removeDocument = (TextView) d.a_2.q(view, R.id.removeDocument);
            if (removeDocument != null) {
                missingId = R.id.selectDocument;
                final TextView selectDocument = (TextView) d.a_2.q(view, R.id.selectDocument);
                if (selectDocument != null) {
                    missingId = R.id.viewDocument;
                    final TextView viewDocument = (TextView) d.a_2.q(view, R.id.viewDocument);
                    if (viewDocument != null) {
                        final LinearLayout root = (this.binding = new PriceSummaryBinding((LinearLayout) view, cancel, removeDocument, selectDocument, viewDocument, 0)).getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(final View v) {
        // A null view gives a null id, which matches no branch below, so the click is ignored.
        final Integer n = (v != null)? Integer.valueOf(v.getId()) : null;
        final PriceSummaryBinding binding = this.binding;
        if(binding != null) {
            // The id is checked against the binding views in a fixed order: taxes, subTotal,
            // grandTotal, then couponPrice. The first match wins.
            if(n != null && n == ((TextView) binding.taxes).getId()) {
                final
                DocumentPickerListener actionListener = DocumentPickerSheet.actionListener;
                if(actionListener != null) {
                    // The listener gets the resolved text of the string resource, not an id, so
                    // the value it receives follows the current locale.
                    String str = this.getString(R.string.view_document);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.view_document)");
                    actionListener.onDocumentAction(str);
                }
            }
            else {
                PriceSummaryBinding getbinding = this.binding;
                if(getbinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Example: a click on the subTotal view sends the text of
                // R.string.select_document.
                if(n != null && n == ((TextView) getbinding.subTotal).getId()) {
                    final
                    DocumentPickerListener actionListener2 = DocumentPickerSheet.actionListener;
                    if(actionListener2 != null) {
                        String str2 = this.getString(R.string.select_document);
                        Intrinsics.checkNotNullExpressionValue(str2, "getString(R.string.select_document)");
                        actionListener2.onDocumentAction(str2);
                    }
                }
                else {
                    getbinding = this.binding;
                    if(getbinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // A click on grandTotal sends the text of R.string.remove_document.
                    if(n != null && n == getbinding.grandTotal.getId()) {
                        final
                        DocumentPickerListener actionListener3 = DocumentPickerSheet.actionListener;
                        if(actionListener3 != null) {
                            String str3 = this.getString(R.string.remove_document);
                            Intrinsics.checkNotNullExpressionValue(str3, "getString(R.string.remove_document)");
                            actionListener3.onDocumentAction(str3);
                        }
                    }
                    else {
                        final
                        PriceSummaryBinding binding2 = this.binding;
                        if(binding2 != null) {
                            if(n != null && n == binding2.couponPrice.getId()) {
                                // The couponPrice view closes the sheet without telling the
                                // listener.
                                this.dismiss();
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final PriceSummaryBinding binding = this.binding;
        // The sheet itself handles all four views, so onClick tells them apart by id alone.
        if(binding != null) {
            ((TextView) binding.taxes).setOnClickListener(this);
            final PriceSummaryBinding getbinding1 = this.binding;
            if(getbinding1 != null) {
                ((TextView) getbinding1.subTotal).setOnClickListener(this);
                final PriceSummaryBinding getbinding2 = this.binding;
                if(getbinding2 != null) {
                    getbinding2.grandTotal.setOnClickListener(this);
                    final PriceSummaryBinding getbinding3 = this.binding;
                    if(getbinding3 != null) {
                        getbinding3.couponPrice.setOnClickListener(this);
                        return;
                    }
                }
            }
            // Reached when a later read finds binding null.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public interface DocumentPickerListener {
        /**
         * Receives the action text chosen in onClick.
         */
        void onDocumentAction(final String arg1);
    }
}
