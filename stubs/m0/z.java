package m0;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stands for androidx.core.view.ViewCompat as the copied material code calls it: its nested
 * Api17Impl (e_2) and Api19Impl (g_2), each member handing on to the public ViewCompat static.
 */
public final class z {
    private z() {
    }

    /** ViewCompat.Api17Impl: f = getPaddingStart, e = getPaddingEnd, k = setPaddingRelative. */
    public static final class e_2 {
        private e_2() {
        }

        public static int f(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        public static int e(View view) {
            return ViewCompat.getPaddingEnd(view);
        }

        public static void k(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }

    /** ViewCompat.Api19Impl: b = isAttachedToWindow, f = setAccessibilityLiveRegion. */
    public static final class g_2 {
        private g_2() {
        }

        public static boolean b(View view) {
            return ViewCompat.isAttachedToWindow(view);
        }

        public static void f(View view, int mode) {
            ViewCompat.setAccessibilityLiveRegion(view, mode);
        }
    }
}
