package androidx.appcompat.widget;

import android.view.View;

/**
 * Stands for a two-view holder that R8 merged into androidx.appcompat.widget under the name j:
 * here the confirm-order screen's view binding (fragment_confirm_order), a its root and b its
 * Lottie animation view.
 */
public final class j_2 {
    public final View a;
    public final View b;

    public j_2(View a, View b) {
        this.a = a;
        this.b = b;
    }
}
