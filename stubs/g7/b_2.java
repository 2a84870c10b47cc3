package g7;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

/** Stands for com.google.android.material.ripple.RippleUtils: b = sanitizeRippleDrawableColor. */
public final class b_2 {
    private b_2() {
    }

    public static ColorStateList b(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
