package g7;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Stands for com.google.android.material.ripple.RippleDrawableCompat under the name the copied material code uses. */
public class a_2 extends RippleDrawableCompat {
    public a_2(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }
}
