/*
 * Bottom sheet with a cancel button and a delete button. onCreateView inflates the layout and
 * builds the binding, then onViewCreated attaches click handlers to both buttons, each given this
 * sheet. onViewCreated depends on that order, since it throws when binding is still null. The
 * static instance and listener fields are shared by every instance of the sheet.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import callbacks.BackClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.listener.ClickDispatcher;


import in.misabex.app.R;

import layouts.BottomSheetDeleteBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteBottomSheet extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();
    public BottomSheetDeleteBinding binding;
    public static DeleteBottomSheet instance;
    public static DeleteListener deleteListener;



    /**
     * Callback with a cancel hook and a delete hook that receives the sheet and a button.
     */
    public interface DeleteListener {
        void onCancel();
        void onDelete(final BottomSheetDialogFragment arg1, final Button arg2);
    }
    public static final class Companion {
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the container argument is not used; the root must be a
        // LinearLayout for the cast below.
        final View view = this.getLayoutInflater().inflate(R.layout.bottom_sheet_delete, null, false);
        // missingId is advanced before each lookup, so when a lookup yields null the thrown
        // message names that view. For example, a missing delete button reports R.id.deleteButton.
        int missingId = R.id.cancelButton;
        final AppCompatButton cancelButton = (AppCompatButton) d.a_2.q(view, R.id.cancelButton);
        if (cancelButton != null) {
            missingId = R.id.deleteButton;
            final AppCompatButton deleteButton = (AppCompatButton) d.a_2.q(view, R.id.deleteButton);
            if (deleteButton != null) {
                final LinearLayout root;
                this.binding = new BottomSheetDeleteBinding(root = (LinearLayout) view, cancelButton, deleteButton, 4);
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads binding again before each use and throws if onCreateView has not set it.
        BottomSheetDeleteBinding getbinding1 = this.binding;
        if(getbinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AppCompatButton) getbinding1.deleteButton).setOnClickListener(new ClickDispatcher(this,6));
        final BottomSheetDeleteBinding getbinding2 = this.binding;
        if(getbinding2 != null) {
            ((AppCompatButton) getbinding2.cancelButton).setOnClickListener(new BackClickListener(this,4));
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
