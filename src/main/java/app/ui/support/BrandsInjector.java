/*
 * Declares a single inject method that takes a BrandsFragment instance.
 */
package app.ui.support;

import com.misabex.app.ui.fragment.BrandsFragment;

public interface BrandsInjector {
    void inject(BrandsFragment brandsFragment);
}
