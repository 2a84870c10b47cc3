/*
 * Base bottom sheet adding showSessionExpired: it shows the session-expired toast only when a
 * context exists, then calls SessionManager.logout with the activity in every case.
 */
package app.address;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import session.SessionManager;
import app.ui.UiUtils;

abstract public class BaseBottomSheet extends BottomSheetDialogFragment {

    public final void showSessionExpired() {
        Context context = getContext();
        if (context != null) {
            UiUtils.showToast(context, in.misabex.app.R.string.error_message_session_expired);
        }
        SessionManager.logout(getActivity());
    }
}
