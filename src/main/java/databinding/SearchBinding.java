/*
 * Builds the search screen's binding from a layout that is either inflated fresh or already
 * present. bind finds the four child views in a fixed order and wraps them with the root, failing
 * fast when one is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.misabex.app.R;

/**
 * View binding of fragment_search: the query field, a progress bar, the error text and the list
 * of matching categories.
 */
public final class SearchBinding {
    public final LinearLayout root;
    public final TextView error;
    public final LinearProgressIndicator progress;
    public final RecyclerView searchResultRecyclerView;
    public final SearchView searchView;

    public SearchBinding(LinearLayout root, TextView error, LinearProgressIndicator progress, RecyclerView searchResultRecyclerView, SearchView searchView) {
        this.root = root;
        this.error = error;
        this.progress = progress;
        this.searchResultRecyclerView = searchResultRecyclerView;
        this.searchView = searchView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated with no parent and not attached, so the caller must add the returned
     * root to its container.
     */
    public static SearchBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_search, null, false));
    }

    /**
     * Views are looked up in id order; the exception names the first one that is missing.
     */
    public static SearchBinding bind(View rootView) {
        // Order of lookup is error, progress, searchResultRecyclerView, searchView; id is updated
        // before each one so the exception below names the view that failed.
        int id = R.id.error;
        TextView error = (TextView) AppUtils.findViewByIdRecursive(rootView, id);
        if (error != null) {
            id = R.id.progress;
            // A view found under an id but of another type throws ClassCastException here, not the
            // missing-view exception.
            LinearProgressIndicator progress = (LinearProgressIndicator) AppUtils.findViewByIdRecursive(rootView, id);
            if (progress != null) {
                id = R.id.searchResultRecyclerView;
                RecyclerView searchResultRecyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(rootView, id);
                if (searchResultRecyclerView != null) {
                    id = R.id.searchView;
                    SearchView searchView = (SearchView) AppUtils.findViewByIdRecursive(rootView, id);
                    if (searchView != null) {
                        // Reached only when all four views exist; the root must also be a
                        // LinearLayout for this cast to succeed.
                        return new SearchBinding((LinearLayout) rootView, error, progress, searchResultRecyclerView, searchView);
                    }
                }
            }
        }
        // Example: if searchResultRecyclerView is absent, id is still
        // R.id.searchResultRecyclerView, the views already found are dropped, and the message ends
        // with that id's full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
