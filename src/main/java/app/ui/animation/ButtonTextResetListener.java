/*
 * Animator listener that keeps an IncrementDecrementButton's text in step with its value after an
 * animation.
 */
package app.ui.animation;

import android.animation.Animator;

import com.misabex.app.ui.custom.button.IncrementDecrementButton;

/**
 * Shows the button's current value in its text view once the animation ends.
 */
public final class ButtonTextResetListener implements Animator.AnimatorListener {

    public final IncrementDecrementButton button;

    @Override
    public void onAnimationEnd(Animator p0) {
        // Only the end callback does work. Android reports onAnimationEnd after a cancel too, so
        // the text is also refreshed when the animation is cancelled.
        IncrementDecrementButton.changeText(button, button.btnText, String.valueOf(button.getValue()), false, 8);
    }

    public ButtonTextResetListener(IncrementDecrementButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationCancel(Animator p0) {

    }

    @Override
    public void onAnimationRepeat(Animator p0) {

    }

    @Override
    public void onAnimationStart(Animator p0) {

    }
}
