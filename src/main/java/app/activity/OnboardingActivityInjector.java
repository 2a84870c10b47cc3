package app.activity;

import com.misabex.app.ui.activity.OnboardingActivity;

/**
 * The activity component implements this to fill the injected fields of OnboardingActivity.
 */
public interface OnboardingActivityInjector {
    void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
