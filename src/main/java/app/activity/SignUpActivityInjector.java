package app.activity;

/**
 * The activity component implements this for SignUpActivity, which has no injected fields.
 */
public interface SignUpActivityInjector {
    void injectSignUpActivity();
}
