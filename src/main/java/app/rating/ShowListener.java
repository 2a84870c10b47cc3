/*
 * When the dialog appears, the host picked by mode supplies its dialog and content view, the sheet
 * is moved to the expanded state, and the view's parent gets a transparent background. Both the
 * dialog and the view must already exist when the sheet is shown.
 */
package app.rating;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.address.IssueSelectSheet;

/**
 * Opens a sheet fully expanded on a transparent background. The mode names the host: 0 for
 * RatingBottomSheet, anything else for IssueSelectSheet; a host of another class throws
 * ClassCastException.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final Object host;
    public final int mode;

    public ShowListener(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog;
        View view;
        // A null dialog, or a view with no parent, makes this method throw NullPointerException.
        if (mode == 0) {
            RatingBottomSheet sheet = (RatingBottomSheet) host;
            dialog = sheet.bottomSheetDialog;
            view = sheet.getView();
        } else {
            IssueSelectSheet sheet = (IssueSelectSheet) host;
            dialog = sheet.dialog;
            view = sheet.getView();
        }
        // Collapsed is not skipped, so after opening expanded the sheet can still be dragged down
        // to its collapsed height before it hides.
        dialog.getBehavior().setSkipCollapsed(false);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        ((ViewGroup) view.getParent()).setBackground(new ColorDrawable(Color.TRANSPARENT));
    }
}
