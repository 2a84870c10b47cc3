package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

/**
 * View binding of bottom_sheet_delete: a confirmation with cancel and delete buttons. kind is the
 * layout kind the sheet passes (4).
 */
public final class BottomSheetDeleteBinding {
    public final int kind;
    public final LinearLayout root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton deleteButton;

    public BottomSheetDeleteBinding(LinearLayout root, AppCompatButton cancelButton, AppCompatButton deleteButton, int kind) {
        this.kind = kind;
        this.root = root;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
