/*
 * Declares the no-argument inject call ViewBookingDetailsFragmentBase makes on first attach.
 */
package app.ui.support;

public interface ViewBookingDetailsInjector {
    void inject();
}
