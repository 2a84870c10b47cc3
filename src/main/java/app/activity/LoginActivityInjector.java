package app.activity;

import com.misabex.app.ui.activity.LoginActivity;

/**
 * The activity component implements this to fill the injected fields of LoginActivity.
 */
public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
