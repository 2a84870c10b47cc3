package d;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.internal.Preconditions;

/**
 * Stands for the class R8 merged from androidx.viewbinding.ViewBindings (q = findChildViewById),
 * dagger.hilt.internal.Preconditions (m = checkState) and androidx.lifecycle.LifecycleOwnerKt
 * (t = getLifecycleScope). The code calls it as d.a_2 and as app.util.a_2: this class holds the
 * members, the other name is an empty subclass.
 */
public class a_2 {
    protected a_2() {
    }

    public static View q(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void m(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static LifecycleCoroutineScope t(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
