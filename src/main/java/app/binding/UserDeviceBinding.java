/*
 * Holds the logo image and the brand and sub category texts of one device tile, plus the
 * UserDevice it shows, which may be null. The constructor hands the root to ViewDataBinding, and
 * the subclass implements setDevice.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.UserDevice;

/**
 * Base binding for one tile of the user's device grid: brand logo, brand and sub category.
 */
public abstract class UserDeviceBinding extends ViewDataBinding {
    public final ImageView brandLogo;
    public final TextView brandName;
    public final TextView subCategoryName;

    @Nullable
    public UserDevice device;

    public UserDeviceBinding(Object _bindingComponent, View _root, ImageView brandLogo, TextView brandName, TextView subCategoryName) {
        // The 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.brandLogo = brandLogo;
        this.brandName = brandName;
        this.subCategoryName = subCategoryName;
    }

    public abstract void setDevice(@Nullable UserDevice device);
}
