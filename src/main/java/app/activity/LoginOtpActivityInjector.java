package app.activity;

import com.misabex.app.ui.activity.LoginOtpActivity;

/**
 * The activity component implements this to fill the injected fields of LoginOtpActivity.
 */
public interface LoginOtpActivityInjector {
    void injectLoginOtpActivity(LoginOtpActivity loginOtpActivity);
}
