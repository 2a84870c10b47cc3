package app.activity;

/**
 * The activity component implements this for ForgotPasswordActivity, which has no injected fields.
 */
public interface ForgotPasswordActivityInjector {
    void injectForgotPasswordActivity();
}
