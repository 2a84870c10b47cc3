package app.ui.support;

import android.animation.Animator;

import timber.log.Timber;

import com.misabex.app.ui.fragment.OrderSummaryFragment;

/**
 * Logs each animation event; end and repeat both go on to the next screen with the stored order
 * id.
 */
public final class OrderSummaryAnimatorListener implements Animator.AnimatorListener {
    public final OrderSummaryFragment fragment;
    public final String orderId;

    @Override
    public final void onAnimationCancel(Animator animator) {
        Timber.Forest.tag("Razorpay");
        Timber.Forest.d("animationView: cancel-------------------");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Timber.Forest.tag("Razorpay");
        Timber.Forest.d("animationView: end-------------------");
        OrderSummaryFragment.navigateToNextScreen(this.fragment, this.orderId);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Timber.Forest.tag("Razorpay");
        Timber.Forest.d("animationView: start-----------------");
    }

    public OrderSummaryAnimatorListener(OrderSummaryFragment orderSummaryFragment, String str) {
        this.fragment = orderSummaryFragment;
        this.orderId = str;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Timber.Forest.tag("Razorpay");
        Timber.Forest.d("animationView: repeat-------------------");
        // A repeat also navigates, after the call on animationView, so a looping animation still
        // reaches the next screen.
        this.fragment.binding.animationView.pauseAnimation();
        OrderSummaryFragment.navigateToNextScreen(this.fragment, this.orderId);
    }
}
