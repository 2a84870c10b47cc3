/*
 * Built with a picked file's Uri and request code when storage access is requested. When
 * PermissionHelper delivers the result, that stored pair goes to the fragment's handleFileResult
 * only if no entry was refused.
 */
package common;

import android.content.pm.PackageManager;
import android.net.Uri;

import com.misabex.app.appliances.AddApplianceDocumentsFragment;

import utils.PermissionHelper;

/**
 * Resumes handling a picked document once storage access is granted; a refusal drops the file.
 */
public final class FilePermissionCallback implements PermissionHelper.PermissionCallback {
    public final AddApplianceDocumentsFragment fragment;
    public final Uri fileUri;
    public final int requestCode;

    public FilePermissionCallback(AddApplianceDocumentsFragment fragment, Uri fileUri, int requestCode) {
        this.fragment = fragment;
        this.fileUri = fileUri;
        this.requestCode = requestCode;
    }

    @Override
    public final void onPermissionsResult(String[] permissions, int[] grantResults) {
        // The first non-granted entry returns at once; an empty grantResults array runs no
        // iterations and so still hands the file on.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        fragment.handleFileResult(fileUri, requestCode);
    }
}
