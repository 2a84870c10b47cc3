package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

/**
 * The home screen's toolbar: menu and notification icons around the search box. The toolbar view
 * is the root itself.
 */
public final class HomeToolbarBinding {
    public final LinearLayout root;
    public final SearchView homeSearchView;
    public final ImageView leftAction;
    public final ImageView rightAction;
    public final TextView searchTextView;
    public final LinearLayout toolbar;

    public HomeToolbarBinding(LinearLayout root, SearchView homeSearchView, ImageView leftAction, ImageView rightAction, TextView searchTextView, LinearLayout toolbar) {
        this.root = root;
        this.homeSearchView = homeSearchView;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.searchTextView = searchTextView;
        this.toolbar = toolbar;
    }
}
