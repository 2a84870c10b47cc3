package app.ui.support;

/**
 * ConfirmOrderFragmentBase casts its component to this and calls inject once.
 */
public interface ConfirmOrderInjector {
    void inject();
}
