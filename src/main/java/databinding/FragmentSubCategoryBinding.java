/*
 * Data-binding base of the sub category screen. It adds nothing but the constructor and inflate,
 * and the views pass straight through to SubCategoryBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StepIndicatorBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.misabex.app.R;

/**
 * Binding of the sub category screen (fragment_sub_category); the views are held by
 * SubCategoryBinding.
 */
public abstract class FragmentSubCategoryBinding extends SubCategoryBinding {

    /**
     * _bindingComponent and _root go to the data binding base through SubCategoryBinding together
     * with the screen's views.
     */
    public FragmentSubCategoryBinding(Object _bindingComponent, View _root, StepIndicatorBinding serviceRequestProgress, TextView categoryView, TextView brandView, TextView locationView, ImageView viewMore, SearchView searchView, ShimmerFrameLayout progress, RecyclerView subCategoriesRecyclerView, TextView error) {
        super(_bindingComponent, _root, serviceRequestProgress, categoryView, brandView, locationView, viewMore, searchView, progress, subCategoriesRecyclerView, error);
    }

    public static FragmentSubCategoryBinding inflate(LayoutInflater inflater) {
        // The class is abstract, so inflateInternal returns the concrete binding that data binding
        // generates for fragment_sub_category. That binding is created detached from any parent
        // and with the default binding component.
        return ViewDataBinding.<FragmentSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_sub_category, null, false, DataBindingUtil.getDefaultComponent());
    }
}
