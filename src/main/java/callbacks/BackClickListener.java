package callbacks;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Click listener shared by several screens; kind says which one and so what target is:
 * 2 LocationTrackingFailureActivity's toolbar back, 4 DeleteBottomSheet's cancel, 5 BaseFragment's
 * toolbar back. Kind 6 (DevicesFragment's add icon) is not written here yet.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // onBackPressed, not the dispatcher, so an activity's own onBackPressed (MainActivity's) runs.
    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((Activity) target).onBackPressed();
                return;
            case 4:
                ((DialogFragment) target).dismiss();
                return;
            case 5:
                ((Fragment) target).requireActivity().onBackPressed();
                return;
            default:
        }
    }
}
