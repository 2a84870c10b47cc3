package layouts;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

/**
 * View binding of bottom_sheet_delete. The trailing constructor argument is the layout kind of the
 * shared binding shape this was built with (4 for this layout).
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
