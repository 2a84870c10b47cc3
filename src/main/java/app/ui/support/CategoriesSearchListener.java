/*
 * Runs a debounced category search for a CategoriesFragment. An empty query reloads the full list;
 * other text requests matching categories through the view model.
 */
package app.ui.support;

import com.misabex.app.model.ApiResult;
import com.misabex.app.ui.fragment.CategoriesFragment;
import com.misabex.app.viewModel.CategoriesViewModel;

import app.search.DebouncedSearchListener;
import app.util.AppUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import app.callbacks3.SearchCategoryCallback;

public final class CategoriesSearchListener extends DebouncedSearchListener {
    public final CategoriesFragment fragment;

    public CategoriesSearchListener(CategoriesFragment categoriesFragment) {
        this.fragment = categoriesFragment;
    }

    @Override
    public final void doSearch(String text) {
        if (text == null || text.length() == 0) {
            // Empty query: restore the full category list
            this.fragment.setupRecyclerView();
            // launchWhenCreated holds the reload until the fragment's lifecycle is at least
            // CREATED, unlike the immediate launch the brand listener uses.
            LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenCreated(new CategoriesLoadDataContinuation(this.fragment, null));
        } else {
            CategoriesViewModel viewModel = (CategoriesViewModel) this.fragment.viewModel.getValue();
            String query = text == null ? "" : text;
            // Loading is set before the request goes out, so it can never overwrite the outcome
            // the callback delivers.
            viewModel.searchCategoryResult.setValue(ApiResult.Loading.INSTANCE);
            viewModel.apiService.searchCategories(query).enqueue(new SearchCategoryCallback(viewModel));
        }
    }
}
