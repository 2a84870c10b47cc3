/*
 * Wraps a view whose root is a LinearLayout and carries no data variables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class LinearRootBinding {
    @NonNull
    public final LinearLayout root;

    public LinearRootBinding(@NonNull LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @NonNull
    public static LinearRootBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException that names rootView; a view that is
        // not a LinearLayout fails on the cast in the next line.
        Objects.requireNonNull(view, "rootView");
        return new LinearRootBinding((LinearLayout) view);
    }
}
