/*
 * Declares a single inject method that takes a CategoriesFragment instance.
 */
package app.ui.support;

import com.misabex.app.ui.fragment.CategoriesFragment;

public interface CategoriesInjector {
    void inject(CategoriesFragment categoriesFragment);
}
