package base;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window set-up shared by the sign-in screens.
 */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    /**
     * Lets the screen draw behind the system bars and pads root by their insets, so its content
     * stays clear of them. The bottom inset goes to bottomView instead when one is given.
     */
    public static void setupRootView(Activity activity, View root, final View bottomView) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        final int left = root.getPaddingLeft();
        final int top = root.getPaddingTop();
        final int right = root.getPaddingRight();
        final int bottom = root.getPaddingBottom();
        final int bottomViewPadding = bottomView != null ? bottomView.getPaddingBottom() : 0;
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            if (bottomView == null) {
                view.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom);
            } else {
                view.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom);
                bottomView.setPadding(bottomView.getPaddingLeft(), bottomView.getPaddingTop(), bottomView.getPaddingRight(), bottomViewPadding + bars.bottom);
            }
            return insets;
        });
    }

    /**
     * setupRootView with its default argument: bit 2 of mask means bottomView was left out.
     */
    public static void setupRootView$default(Activity activity, View root, View bottomView, int mask, Object marker) {
        if ((mask & 2) != 0) {
            bottomView = null;
        }
        setupRootView(activity, root, bottomView);
    }
}
