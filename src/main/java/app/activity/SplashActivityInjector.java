package app.activity;

import com.misabex.app.ui.activity.SplashActivity;

/**
 * The activity component implements this to fill the injected fields of SplashActivity.
 */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
