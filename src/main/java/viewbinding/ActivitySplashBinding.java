package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import in.misabex.app.R;

/**
 * View binding of activity_splash: the screen shows only the app's name while the next screen is
 * chosen.
 */
public final class ActivitySplashBinding {
    public final FrameLayout rootView;

    public ActivitySplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_splash, null, false);
        return new ActivitySplashBinding((FrameLayout) view);
    }
}
