package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stands for androidx.recyclerview.widget.DividerItemDecoration as R8 left it: the one-argument
 * constructor is DividerItemDecoration(context, VERTICAL), the orientation every caller passed.
 */
public class s_2 extends DividerItemDecoration {
    public s_2(Context context) {
        super(context, VERTICAL);
    }
}
