package common;

import android.content.pm.PackageManager;

import com.misabex.app.appliances.AddApplianceDocumentsFragment;

import utils.PermissionHelper;

/**
 * Opens the document picker for the invoice once storage access is granted; a refusal leaves the
 * button as it is.
 */
public final class InvoicePermissionCallback implements PermissionHelper.PermissionCallback {
    public final AddApplianceDocumentsFragment fragment;

    public InvoicePermissionCallback(AddApplianceDocumentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionsResult(String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        fragment.openFilePicker(AddApplianceDocumentsFragment.REQ_CODE_FILE_PICKER_INVOICES);
    }
}
