/*
 * Declares the no-argument inject call RewardsFragmentBase makes on first attach.
 */
package app.ui.support;

public interface RewardsInjector {
    void inject();
}
