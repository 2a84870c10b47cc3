/*
 * Base data binding holding an icon and a label for an image-with-text layout; it declares no
 * variables and only keeps the two views given to it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView labelText;

    public ImageTextBinding(Object obj, View view, ImageView iconView, TextView labelText) {
        super(obj, view, 0);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
