package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base binding for the categories screen. serviceRequestProgress is a nested binding rather than a
 * view, and it is null when its slot in the layout is empty.
 */
public abstract class CategoriesListBinding extends ViewDataBinding {
    public final RecyclerView categoriesRecyclerView;

    public final TextView categoryNameText;

    public final TextView error;

    public final ShimmerFrameLayout progress;

    public final SearchView searchView;

    public final StepIndicatorBinding serviceRequestProgress;

    public final ImageView viewMoreIcon;

    public CategoriesListBinding(Object _bindingComponent, View _root, RecyclerView categoriesRecyclerView, TextView categoryNameText, TextView error, ShimmerFrameLayout progress, SearchView searchView, StepIndicatorBinding serviceRequestProgress, ImageView viewMoreIcon) {
        super(_bindingComponent, _root, 0);
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.categoryNameText = categoryNameText;
        this.error = error;
        this.progress = progress;
        this.searchView = searchView;
        this.serviceRequestProgress = serviceRequestProgress;
        this.viewMoreIcon = viewMoreIcon;
    }

    /**
     * NO_ID is 0, and nothing in this class reads it.
     */
    public static final int NO_ID = 0;
}
