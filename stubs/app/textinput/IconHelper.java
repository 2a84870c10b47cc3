package app.textinput;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/**
 * Stand-in for com.google.android.material.textfield.IconHelper (material 1.11.0), which is
 * package-private there; same behaviour. initIconButton is its setCompatRippleBackgroundIfNeeded.
 */
public final class IconHelper {
    private IconHelper() {
    }

    public static void setIconOnClickListener(CheckableImageButton iconView, View.OnClickListener onClickListener, View.OnLongClickListener onLongClickListener) {
        iconView.setOnClickListener(onClickListener);
        setIconClickable(iconView, onLongClickListener);
    }

    public static void setIconOnLongClickListener(CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        iconView.setOnLongClickListener(onLongClickListener);
        setIconClickable(iconView, onLongClickListener);
    }

    private static void setIconClickable(CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        boolean iconClickable = ViewCompat.hasOnClickListeners(iconView);
        boolean iconLongClickable = onLongClickListener != null;
        boolean iconFocusable = iconClickable || iconLongClickable;
        iconView.setFocusable(iconFocusable);
        iconView.setClickable(iconClickable);
        iconView.setPressable(iconClickable);
        iconView.setLongClickable(iconLongClickable);
        ViewCompat.setImportantForAccessibility(iconView, iconFocusable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList iconTintList, PorterDuff.Mode iconTintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            icon = DrawableCompat.wrap(icon).mutate();
            if (iconTintList != null && iconTintList.isStateful()) {
                int color = iconTintList.getColorForState(mergeIconState(textInputLayout, iconView), iconTintList.getDefaultColor());
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
            } else {
                DrawableCompat.setTintList(icon, iconTintList);
            }
            if (iconTintMode != null) {
                DrawableCompat.setTintMode(icon, iconTintMode);
            }
        }
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    public static void refreshIconDrawableState(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList colorStateList) {
        Drawable icon = iconView.getDrawable();
        if (iconView.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int color = colorStateList.getColorForState(mergeIconState(textInputLayout, iconView), colorStateList.getDefaultColor());
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
        iconView.setImageDrawable(icon);
    }

    private static int[] mergeIconState(TextInputLayout textInputLayout, CheckableImageButton iconView) {
        int[] textInputStates = textInputLayout.getDrawableState();
        int[] iconStates = iconView.getDrawableState();
        int index = textInputStates.length;
        int[] states = Arrays.copyOf(textInputStates, textInputStates.length + iconStates.length);
        System.arraycopy(iconStates, 0, states, index, iconStates.length);
        return states;
    }

    public static void initIconButton(CheckableImageButton iconView) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22) {
            iconView.setBackground(RippleUtils.createOvalRippleLollipop(iconView.getContext(), (int) ViewUtils.dpToPx(iconView.getContext(), 4)));
        }
    }

    public static void setIconMinSize(CheckableImageButton iconView, int iconSize) {
        iconView.setMinimumWidth(iconSize);
        iconView.setMinimumHeight(iconSize);
    }

    public static ImageView.ScaleType convertScaleType(int scaleType) {
        switch (scaleType) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }
}
