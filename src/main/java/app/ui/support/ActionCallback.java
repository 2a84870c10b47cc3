/*
 * Declares one callback method with no arguments and no result, for implementers to run when
 * notified.
 */
package app.ui.support;

public interface ActionCallback {
    void onComplete();
}
