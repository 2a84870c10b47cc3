/*
 * Gives screen fragments shared helpers to call from their own lifecycle: slide-animated and home
 * navigation through the fragment's NavController, toolbar title and back-button wiring,
 * step-indicator updates, and error and session-expiry toasts. onCreateView runs on each view
 * creation and shows or hides the activity's bottom navigation from the current destination before
 * deferring to Fragment. Each helper that takes a view expects a layout holding the ids it looks
 * up. The two step helpers swallow any exception, while the toolbar helpers let failures
 * propagate.
 */
package app.ui.support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import callbacks.BackClickListener;

import com.misabex.app.ui.activity.MainActivity;

import in.misabex.app.R;

import app.listener.ClickDispatcher;

import session.SessionManager;

import app.ui.UiUtils;


public abstract class BaseFragment extends Fragment {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Shows the no-internet toast only when gc.r_2.H, given the message, the host-resolution text
     * and false, returns true and the fragment still has a context. When that check returns false,
     * or the fragment is detached, nothing is shown.
     */
    public final void showError(String errorMessage) {
        if (gc.r_2.H(errorMessage, "Unable to resolve host", false)) {
            Context context = getContext();
            if (context != null) {
                UiUtils.showToast(
                        context,
                        R.string.error_message_internet_not_working
                );
            }
        }
    }

    /**
     * Navigates to destinationId with args, which may be null, sliding the new screen in from the
     * right and the old one out to the left, with the slides reversed on back. The -1 pop-up-to id
     * leaves the back stack as it is, and single-top is off, so each call pushes one more entry.
     */
    public final void navigateTo(int destinationId, Bundle args) {
        NavOptions navOptions = new NavOptions(
                false,
                false,
                -1,
                false,
                false,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
        );
        NavHostFragment.findNavController(this).navigate(destinationId, args, navOptions);
    }

    public final void navigateHome() {
        // The graph's start destination becomes the pop-up-to target below.
        int popUpToId = NavHostFragment.findNavController(this).getGraph().getStartDestinationId();
        // Single-top, popping up to and including the start destination, with -1 for every
        // animation so the switch is not animated. If the start destination is on the back stack,
        // a stack of start, list and detail is cleared entirely before home is pushed, leaving
        // just home.
        NavOptions navOptions = new NavOptions(
                true,
                false,
                popUpToId,
                true,
                false,
                -1,
                -1,
                -1,
                -1
        );
        NavHostFragment.findNavController(this).navigate(R.id.navigation_home, null, navOptions);
    }

    /**
     * Sets the toolbar text from a string resource and routes back-button clicks through
     * ClickDispatcher with this fragment and code 7. The view must contain toolbar_title as a
     * TextView and left_action as an ImageView; otherwise the cast or setText throws, and nothing
     * here catches it.
     */
    public final void setToolbarTitleRes(
            View view,
            @StringRes int title
    ) {
        TextView titleView = (TextView) view.findViewById(R.id.toolbar_title);
        View backButton = (ImageView) view.findViewById(R.id.left_action);
        titleView.setText(title);
        backButton.setOnClickListener(new ClickDispatcher(this, 7));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // With no current destination, destinationId stays null and the test below falls through
        // to hiding the bottom navigation.
        NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
        View view = null;
        Integer destinationId;
        if (destination != null) {
            destinationId = destination.getId();
        } else {
            destinationId = null;
        }
        // The main activity's bottom navigation is only visible on the home and rewards destinations.
        if ((destinationId == null || destinationId.intValue() != R.id.navigation_home)
                && (destinationId == null || destinationId.intValue() != R.id.navigation_home)
                && (destinationId == null || destinationId.intValue() != R.id.navigation_rewards)) {
            UiUtils.hide(MainActivity.Companion.getBottomNavigationView());
        } else {
            UiUtils.show(MainActivity.Companion.getBottomNavigationView());
        }
        // The bar is toggled on every call before this; the returned view is whatever Fragment
        // itself produces.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Same wiring as setToolbarTitleRes but with literal text and a BackClickListener carrying
     * this fragment and code 5. Unlike that method it is not final, so subclasses may override it;
     * the same view preconditions apply.
     */
    public void setToolbarTitle(View view, String title) {
        TextView titleView = (TextView) view.findViewById(R.id.toolbar_title);
        View backButton = (ImageView) view.findViewById(R.id.left_action);
        titleView.setText(title);
        backButton.setOnClickListener(new BackClickListener(this, 5));
    }

    /**
     * Position 0 hides both dots, 1 tints the first, 2 tints both, and any other value changes
     * nothing. Icons are only ever set to the tinted drawable and never reset, so tinting from
     * earlier calls stays. Any exception from the lookups or UiUtils is swallowed, leaving the
     * indicator partly updated.
     */
    public final void updateTwoStepProgress(
            View view,
            int position
    ) {
        try {
            ImageView step1 = (ImageView) view.findViewById(R.id.step1);
            ImageView step2 = (ImageView) view.findViewById(R.id.step2);
            switch (position) {
                case 0:
                    UiUtils.hide(step1);
                    UiUtils.hide(step2);
                    break;
                case 1:
                    UiUtils.setIcon(
                            step1,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    break;
                case 2:
                    UiUtils.setIcon(
                            step1,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step2,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Tints steps 1 through position, for positions 1 to 6; 0, negatives and values above 6 tint
     * nothing. For example, position 4 tints steps 1 to 4 and leaves 5 and 6 untouched. Exceptions
     * are swallowed as in updateTwoStepProgress.
     */
    public final void updateStepProgress(
            View view,
            int position,
            boolean isStepsEnabled
    ) {
        try {
            ImageView step1 = (ImageView) view.findViewById(R.id.step1);
            ImageView step2 =
                    (ImageView) view.findViewById(R.id.step2);
            ImageView step3 =
                    (ImageView) view.findViewById(R.id.step3);
            ImageView step4 =
                    (ImageView) view.findViewById(R.id.step4);
            ImageView step5 =
                    (ImageView) view.findViewById(R.id.step5);
            ImageView step6 =
                    (ImageView) view.findViewById(R.id.step6);
            // Step 3 is hidden on every call before any tinting, whatever the position.
            UiUtils.hide(step3);
            switch (position) {
                case 1:
                    UiUtils.setIcon(
                            step1,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    break;
                case 2:
                    UiUtils.setIcon(
                            step1,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step2,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    break;
                case 3:
                    UiUtils.setIcon(
                            step1,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step2,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step3,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    break;
                case 4:
                    UiUtils.setIcon(
                            step1,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step2,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step3,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step4,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    break;
                case 5:
                    UiUtils.setIcon(
                            step1,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step2,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step3,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step4,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step5,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    break;
                case 6:
                    UiUtils.setIcon(
                            step1,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step2,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step3,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step4,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step5,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    UiUtils.setIcon(
                            step6,
                            getContext(),
                            R.drawable.progress_indicator_linear_tinted
                    );
                    break;
                default:
                    break;
            }
            // With the flag set, all six step views are hidden after the switch, for any position.
            if (isStepsEnabled) {
                UiUtils.hide(step1);
                UiUtils.hide(step2);
                UiUtils.hide(step3);
                UiUtils.hide(step4);
                UiUtils.hide(step5);
                UiUtils.hide(step6);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Toasts only when attached, but calls SessionManager.logout on every call; when the fragment
     * is detached, getActivity() passes null to it.
     */
    public final void handleSessionExpired() {
        Context context = getContext();
        if (context != null) {
            UiUtils.showToast(
                    context,
                    R.string.error_message_session_expired
            );
        }
        SessionManager.logout(getActivity());
    }

    /**
     * Declared final, so subclasses cannot hook view teardown here; it only forwards to Fragment.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
