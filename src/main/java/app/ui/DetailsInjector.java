package app.ui;

/**
 * The fragment component implements this for a screen with no injected fields.
 */
public interface DetailsInjector {
    void injectDetails();
}
