/*
 * Runs a debounced brand search for a BrandsFragment. An empty query reloads the full list; any
 * other text sends a search request, and the result goes to the fragment's view model.
 */
package app.ui.support;

import com.misabex.app.model.ApiResult;
import com.misabex.app.ui.fragment.BrandsFragment;
import com.misabex.app.viewModel.BrandsViewModel;

import app.search.DebouncedSearchListener;
import app.util.AppUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.callbacks3.SearchBrandCallback;

public final class BrandsSearchListener extends DebouncedSearchListener {
    public final BrandsFragment fragment;

    public BrandsSearchListener(BrandsFragment brandsFragment) {
        this.fragment = brandsFragment;
    }

    @Override
    public final void doSearch(String text) {
        // Null and empty text take the same branch, so clearing the search box never calls the
        // search endpoint.
        if (text == null || text.length() == 0) {
            // Empty query: restore the full brand list
            this.fragment.setupRecyclerView();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrandsLoadDataContinuation(this.fragment, null));
        } else {
            BrandsViewModel viewModel = (BrandsViewModel) this.fragment.viewModel.getValue();
            // Loading is published before the request is enqueued, so it always comes before
            // anything the callback publishes.
            viewModel.searchBrandResult.setValue(ApiResult.Loading.INSTANCE);
            viewModel.apiService.searchBrands(text).enqueue(new SearchBrandCallback(viewModel));
        }
    }
}
