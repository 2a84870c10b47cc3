package app.activity;

import com.misabex.app.ui.activity.SignupOtpActivity;

/**
 * The activity component implements this to fill the injected fields of SignupOtpActivity.
 */
public interface SignupOtpActivityInjector {
    void injectSignupOtpActivity(SignupOtpActivity signupOtpActivity);
}
