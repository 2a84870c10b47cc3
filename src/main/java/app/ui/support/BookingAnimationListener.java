/*
 * Animator listener for the Lottie animation on ConfirmOrderFragment. Start, end and cancel only
 * log. A repeat finishes the booking flow: it pauses the animation, calls resetOrder on the order
 * view model, and navigates to the placed-order screen with the booking id.
 */
package app.ui.support;

import android.animation.Animator;
import android.os.Bundle;

import androidx.appcompat.widget.j_2;
import app.navigation.FragmentNavigation;
import androidx.navigation.NavOptions;
import app.logging.AppLogger;
import com.airbnb.lottie.LottieAnimationView;
import com.misabex.app.ui.fragment.ConfirmOrderFragment;
import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class BookingAnimationListener implements Animator.AnimatorListener {

	/**
	 * The database id of the booking, passed to the next screen as bookingDbId.
	 */
	public final String bookingId;

	public final ConfirmOrderFragment fragment;

	public BookingAnimationListener(ConfirmOrderFragment fragment, String bookingId) {
		this.fragment = fragment;
		this.bookingId = bookingId;
	}

	public final void onAnimationCancel(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
		AppLogger.logger.log("animationView: cancel-------------------");
	}

	public final void onAnimationEnd(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
		AppLogger.logger.log("animationView: end-------------------");
	}

	public final void onAnimationRepeat(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
		AppLogger.logger.log("animationView: repeat-------------------");
		j_2 binding = fragment.binding;
		// binding is a lateinit view binding, so the fragment's view must exist by the time the
		// animation repeats.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((LottieAnimationView) binding.b).pauseAnimation();
		ConfirmOrderFragment fragment1 = fragment;
		String bookingId = this.bookingId;
		fragment1.getOrderViewModel().resetOrder();
		// Pops up to navigation_home inclusively, with no single-top or state restore; the four -1
		// values leave the enter, exit and pop animations unset.
		NavOptions navOptions = new NavOptions(false, false, R.id.navigation_home, true, false,
				-1, -1, -1, -1);
		Bundle bundle = new Bundle();
		bundle.putString("bookingDbId", bookingId);
		// bookingFlow tells the destination it was reached from a fresh booking, beside the id.
		bundle.putBoolean("bookingFlow", true);
		FragmentNavigation.findNavController(fragment1).navigate(
				R.id.action_confirmOrderFragment_to_viewPlacedOrderFragment, bundle, navOptions);
	}

	public final void onAnimationStart(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
		AppLogger.logger.log("animationView: start-----------------");
	}
}
