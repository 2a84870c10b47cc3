package m0;

import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;

/** Stands for androidx.core.view.MarginLayoutParamsCompat: g = setMarginEnd. */
public final class g_2 {
    private g_2() {
    }

    public static void g(ViewGroup.MarginLayoutParams lp, int marginEnd) {
        MarginLayoutParamsCompat.setMarginEnd(lp, marginEnd);
    }
}
