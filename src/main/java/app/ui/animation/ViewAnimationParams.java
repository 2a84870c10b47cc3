/*
 * Holds a view, an animation duration and a mutable animating flag that starts false.
 */
package app.ui.animation;

import android.view.View;

public final class ViewAnimationParams {
	public View view;
	public boolean animating;
	public long duration;

	public ViewAnimationParams(View view, long duration) {
		this.view = view;
		this.animating = false;
		this.duration = duration;
	}

}
