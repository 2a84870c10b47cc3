/*
 * Declares the no-argument inject call SubCategoryFragmentBase makes on first attach.
 */
package app.ui.support;

public interface SubCategoryInjector {
    void inject();
}
