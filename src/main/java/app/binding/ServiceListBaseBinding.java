/*
 * Abstract data binding for a searchable list screen. It holds a title, subtitle, empty text,
 * shimmer placeholder, step indicator and view-more icon, all final and set once by the
 * constructor. inflate creates one from the fragment_brands layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import in.misabex.app.R;

public abstract class ServiceListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleTextView;
    public final android.widget.TextView subtitleTextView;
    public final android.widget.TextView emptyTextView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.appcompat.widget.SearchView searchView;
    /**
     * Holds a wrapper object rather than a view; ServiceRequestBinding passes null here when its
     * indicator slot is empty.
     */
    public final app.binding.StepIndicatorBinding stepIndicator;
    public final android.widget.ImageView viewMoreIcon;

    public static ServiceListBaseBinding inflate(LayoutInflater inflater) {
        // inflateInternal inflates with no parent and without attaching, using the default binding
        // component. The concrete class returned is the one the data-binding mapper registers for
        // fragment_brands, typed here as this base.
        return ViewDataBinding.<ServiceListBaseBinding>inflateInternal(inflater, R.layout.fragment_brands, null, false, DataBindingUtil.getDefaultComponent());
    }

    public ServiceListBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView titleTextView, TextView subtitleTextView, TextView emptyTextView, ShimmerFrameLayout shimmerLayout, SearchView searchView, StepIndicatorBinding stepIndicator, ImageView viewMoreIcon) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.emptyTextView = emptyTextView;
        this.shimmerLayout = shimmerLayout;
        this.searchView = searchView;
        this.stepIndicator = stepIndicator;
        this.viewMoreIcon = viewMoreIcon;
    }
}
