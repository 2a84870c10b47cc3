/*
 * Debounces SearchView typing. Each text change cancels the previously scheduled QueryRunnable and
 * posts a new one 750 ms later, so a burst of keystrokes leaves only the latest text pending.
 * Subclasses supply doSearch.
 */
package app.search;

import android.os.Handler;

import androidx.appcompat.widget.SearchView;

public abstract class DebouncedSearchListener implements SearchView.OnQueryTextListener {
    public final Handler handler = new Handler();
    public QueryRunnable pendingSearch;

    public abstract void doSearch(String query);

    @Override
    public final boolean onQueryTextSubmit(String newText) {
        // Returning false lets the SearchView carry out its default submit handling.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Cancel any previous pending search
        handler.removeCallbacks(pendingSearch);
        // Create a new runnable and schedule it
        pendingSearch = new QueryRunnable(this, newText, 12);
        handler.postDelayed(pendingSearch, 750);
        return false;
    }
}
