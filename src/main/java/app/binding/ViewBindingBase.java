/*
 * Minimal data-binding base that passes a fixed zero local-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
