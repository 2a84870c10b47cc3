package app.address;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens the package inclusions sheet fully expanded on a transparent background. The mode names
 * the host; 0, the only one used, is PackageInclusionSheet, and a host of another class throws
 * ClassCastException.
 */
public final class PackageSheetShowListener implements DialogInterface.OnShowListener {
    public final Object host;
    public final int mode;

    public PackageSheetShowListener(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        PackageInclusionSheet sheet = (PackageInclusionSheet) host;
        BottomSheetDialog dialog = sheet.dialog;
        View view = sheet.getView();
        dialog.getBehavior().setSkipCollapsed(false);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        ((ViewGroup) view.getParent()).setBackground(new ColorDrawable(Color.TRANSPARENT));
    }
}
