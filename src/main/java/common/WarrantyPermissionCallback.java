package common;

import android.content.pm.PackageManager;

import com.misabex.app.appliances.AddApplianceDocumentsFragment;

import utils.PermissionHelper;

/**
 * Opens the document picker for the warranty once storage access is granted; a refusal leaves the
 * button as it is.
 */
public final class WarrantyPermissionCallback implements PermissionHelper.PermissionCallback {
    public final AddApplianceDocumentsFragment fragment;

    public WarrantyPermissionCallback(AddApplianceDocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionsResult(String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        fragment.openFilePicker(AddApplianceDocumentsFragment.REQ_CODE_FILE_PICKER_WARRANTY);
    }
}
