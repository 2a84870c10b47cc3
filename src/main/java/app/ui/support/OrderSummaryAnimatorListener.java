/*
 * Moves the order summary screen forward based on its animation. Each callback passes a fixed tag
 * and a phase message to id.a_2.a. The end and repeat callbacks both hand the stored fragment and
 * order id to OrderSummaryFragment.navigateToNextScreen.
 */
package app.ui.support;

import android.animation.Animator;


import com.misabex.app.ui.fragment.OrderSummaryFragment;

public final class OrderSummaryAnimatorListener implements Animator.AnimatorListener {
    public final OrderSummaryFragment fragment;
    public final String orderId;

    @Override
    public final void onAnimationCancel(Animator animator) {
        id.a_2.a.h("Razorpay");
        id.a_2.a.a("animationView: cancel-------------------");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        id.a_2.a.h("Razorpay");
        id.a_2.a.a("animationView: end-------------------");
        OrderSummaryFragment.navigateToNextScreen(this.fragment, this.orderId);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        id.a_2.a.h("Razorpay");
        id.a_2.a.a("animationView: start-----------------");
    }

    public OrderSummaryAnimatorListener(OrderSummaryFragment orderSummaryFragment, String str) {
        this.fragment = orderSummaryFragment;
        this.orderId = str;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        id.a_2.a.h("Razorpay");
        id.a_2.a.a("animationView: repeat-------------------");
        // On a repeat, the animation is paused before navigating, so navigation happens at the
        // first cycle boundary rather than only at the end.
        this.fragment.binding.animationView.pauseAnimation();
        OrderSummaryFragment.navigateToNextScreen(this.fragment, this.orderId);
    }
}
