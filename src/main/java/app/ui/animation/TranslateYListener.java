/*
 * Second leg of a slide along Y. Once the first animation finishes, the view is placed at the
 * mirrored offset and animates back to translation 0, and the given end listener is attached to
 * this return animation.
 */
package app.ui.animation;

import android.animation.Animator;
import android.view.View;

public final class TranslateYListener implements Animator.AnimatorListener {

	public final View view;
	public final float translationDistance;
	public final ViewAnimationParams config;
	public final Animator.AnimatorListener endListener;

	@Override
	public void onAnimationEnd(Animator p0) {
		// Negating the distance brings the view back in from the side opposite its exit. The
		// return takes duration / 2, for example 200 ms when 400 ms is configured.
		view.setTranslationY(-translationDistance);
		view.animate().translationY(0).setDuration(config.duration / 2).setListener(endListener).start();
	}

	public TranslateYListener(View view, float translationDistance, ViewAnimationParams config, Animator.AnimatorListener endListener) {
		this.view = view;
		this.translationDistance = translationDistance;
		this.config = config;
		this.endListener = endListener;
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
