package f7;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.resources.MaterialResources;

/** Stands for com.google.android.material.resources.MaterialResources: f = isFontScaleAtLeast1_3, b = getColorStateList. */
public final class c_2 {
    private c_2() {
    }

    public static boolean f(Context context) {
        return MaterialResources.isFontScaleAtLeast1_3(context);
    }

    public static ColorStateList b(Context context, TintTypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
