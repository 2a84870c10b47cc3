/*
 * Declares the no-argument inject call PreScheduleSummaryFragmentBase makes on first attach.
 */
package app.ui.support;

public interface PreScheduleSummaryInjector {
    void inject();
}
