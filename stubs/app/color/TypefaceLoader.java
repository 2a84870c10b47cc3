package app.color;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Stands for androidx.core.content.res.ResourcesCompat (its getFont), under the name the code uses. */
public final class TypefaceLoader {
    private TypefaceLoader() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
