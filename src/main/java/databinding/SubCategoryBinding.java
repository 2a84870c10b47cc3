package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StepIndicatorBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base binding of the sub category screen: step indicator, the chosen category and brand, the
 * location line, search, shimmer, grid and error text. SubCategoryFragment holds it as
 * FragmentSubCategoryBinding, a subclass; CallbackHandler types it under this name.
 */
public abstract class SubCategoryBinding extends ViewDataBinding {
    public final StepIndicatorBinding serviceRequestProgress;
    public final TextView categoryView;
    public final TextView brandView;
    public final TextView locationView;
    public final ImageView viewMore;
    public final SearchView searchView;
    public final ShimmerFrameLayout progress;
    public final RecyclerView subCategoriesRecyclerView;
    public final TextView error;

    public SubCategoryBinding(Object _bindingComponent, View _root, StepIndicatorBinding serviceRequestProgress, TextView categoryView, TextView brandView, TextView locationView, ImageView viewMore, SearchView searchView, ShimmerFrameLayout progress, RecyclerView subCategoriesRecyclerView, TextView error) {
        super(_bindingComponent, _root, 0);
        this.serviceRequestProgress = serviceRequestProgress;
        this.categoryView = categoryView;
        this.brandView = brandView;
        this.locationView = locationView;
        this.viewMore = viewMore;
        this.searchView = searchView;
        this.progress = progress;
        this.subCategoriesRecyclerView = subCategoriesRecyclerView;
        this.error = error;
    }
}
