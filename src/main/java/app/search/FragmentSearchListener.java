/*
 * Runs a category search for a SearchFragment's view model. A non-empty query first publishes
 * Loading to searchResults, then enqueues the API call, and SearchCategoryCallback later publishes
 * the outcome.
 */
package app.search;

import com.misabex.app.model.ApiResult;
import com.misabex.app.search.SearchFragment;
import com.misabex.app.search.SearchViewModel;

import java.util.Objects;

public final class FragmentSearchListener extends DebouncedSearchListener {
    public final SearchFragment fragment;

    public FragmentSearchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doSearch(String query) {
        // Null or empty text is ignored, so clearing the box emits no Loading state and leaves the
        // last results in place.
        if (query == null || query.length() == 0) {
            return;
        }
        SearchViewModel viewModel = (SearchViewModel) fragment.viewModelLazy.getValue();
        String safeQuery = query == null ? "" : query;
        Objects.requireNonNull(viewModel);
        // Update the data of the MutableLiveData
        viewModel.searchResults.setValue(ApiResult.Loading.INSTANCE);
        viewModel.apiService.searchCategories(safeQuery)
                .enqueue(new SearchCategoryCallback(viewModel));
    }
}
