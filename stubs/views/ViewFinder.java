package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stands for androidx.viewbinding.ViewBindings (findChildViewById; find is the same call). The code
 * calls it as views.ViewFinder, views.ViewLookup and viewlookup.ViewLookup: this class holds the
 * members, the other names are empty subclasses.
 */
public class ViewFinder {
    protected ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
