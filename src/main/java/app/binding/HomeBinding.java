/*
 * Holds the views of either the home screen or the device model screen, and tells them apart only
 * by which fields are null. The public constructor takes home views already found by the caller.
 * inflate instead inflates the model layout, looks up each id through require and passes the views
 * to the private constructor, which nulls every home field. rootView is set in both cases, so
 * getRoot is the one accessor that works for either screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.misabex.app.R;

/**
 * One binding class for two screens. HomeFragment binds fragment_home by hand through the public
 * constructor; ModelFragment inflates fragment_model through inflate(). The fields of the other
 * screen stay null.
 */
public final class HomeBinding {
    /**
     * Root for either screen, typed as View because the home root is a NestedScrollView and the
     * model root is a LinearLayout.
     */
    public final View rootView;

    // fragment_home
    public final NestedScrollView root;
    public final CardView addApplianceCardView;
    public final AppCompatButton addApplianceNowButton;
    public final CardView appliancesCardView;
    public final RecyclerView appliancesRecyclerView;
    public final ImageView bannerHomeServices;
    public final RecyclerView categoriesRecyclerView;
    public final ShimmerFrameLayout categoryProgress;
    /**
     * Nested bindings of included layouts, like toolbar below, rather than single views.
     */
    public final DoMoreWithMisabexBinding doMoreWithMisabex;
    public final CardView homeBanner1;
    public final ImageView rightAction;
    public final HomeToolbarBinding toolbar;
    public final TextView viewAllAppliances;
    public final AppCompatButton viewAllCategory;

    // fragment_model
    public final StepIndicatorBinding serviceRequestProgress;
    public final HorizontalScrollView flowScrollView;
    public final TextView categoryNameTextView;
    public final TextView brandNameTextView;
    public final TextView subCategoryTextView;
    public final SearchView searchView;
    public final ImageView viewMoreIcon;
    public final ShimmerFrameLayout progress;
    public final RecyclerView deviceModelRecyclerView;
    public final TextView error;
    public final AppCompatButton skipButton;

    public HomeBinding(NestedScrollView root, CardView addApplianceCardView, AppCompatButton addApplianceNowButton, CardView appliancesCardView, RecyclerView appliancesRecyclerView, ImageView bannerHomeServices, RecyclerView categoriesRecyclerView, ShimmerFrameLayout categoryProgress, DoMoreWithMisabexBinding doMoreWithMisabex, CardView homeBanner1, ImageView rightAction, HomeToolbarBinding toolbar, TextView viewAllAppliances, AppCompatButton viewAllCategory) {
        // Both root fields reference the same NestedScrollView here.
        this.rootView = root;
        this.root = root;
        this.addApplianceCardView = addApplianceCardView;
        this.addApplianceNowButton = addApplianceNowButton;
        this.appliancesCardView = appliancesCardView;
        this.appliancesRecyclerView = appliancesRecyclerView;
        this.bannerHomeServices = bannerHomeServices;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.categoryProgress = categoryProgress;
        this.doMoreWithMisabex = doMoreWithMisabex;
        this.homeBanner1 = homeBanner1;
        this.rightAction = rightAction;
        this.toolbar = toolbar;
        this.viewAllAppliances = viewAllAppliances;
        this.viewAllCategory = viewAllCategory;
        // Model screen fields are nulled so that every final field is assigned; reading them from
        // a home instance returns null.
        this.serviceRequestProgress = null;
        this.flowScrollView = null;
        this.categoryNameTextView = null;
        this.brandNameTextView = null;
        this.subCategoryTextView = null;
        this.searchView = null;
        this.viewMoreIcon = null;
        this.progress = null;
        this.deviceModelRecyclerView = null;
        this.error = null;
        this.skipButton = null;
    }

    /**
     * Private because only inflate builds model instances, after require has checked every view.
     */
    private HomeBinding(LinearLayout rootView, StepIndicatorBinding serviceRequestProgress, HorizontalScrollView flowScrollView, TextView categoryNameTextView, TextView brandNameTextView, TextView subCategoryTextView, SearchView searchView, ImageView viewMoreIcon, ShimmerFrameLayout progress, RecyclerView deviceModelRecyclerView, TextView error, AppCompatButton skipButton) {
        this.rootView = rootView;
        // The model layout has no NestedScrollView, so root stays null and getRoot must be used
        // instead.
        this.root = null;
        this.addApplianceCardView = null;
        this.addApplianceNowButton = null;
        this.appliancesCardView = null;
        this.appliancesRecyclerView = null;
        this.bannerHomeServices = null;
        this.categoriesRecyclerView = null;
        this.categoryProgress = null;
        this.doMoreWithMisabex = null;
        this.homeBanner1 = null;
        this.rightAction = null;
        this.toolbar = null;
        this.viewAllAppliances = null;
        this.viewAllCategory = null;
        this.serviceRequestProgress = serviceRequestProgress;
        this.flowScrollView = flowScrollView;
        this.categoryNameTextView = categoryNameTextView;
        this.brandNameTextView = brandNameTextView;
        this.subCategoryTextView = subCategoryTextView;
        this.searchView = searchView;
        this.viewMoreIcon = viewMoreIcon;
        this.progress = progress;
        this.deviceModelRecyclerView = deviceModelRecyclerView;
        this.error = error;
        this.skipButton = skipButton;
    }

    /**
     * Works for both screens; root would be null for a model instance.
     */
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_model without a parent. A missing view throws NullPointerException naming
     * its id.
     */
    public static HomeBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to resolve against; the
        // caller adds the view where it belongs.
        View view = inflater.inflate(R.layout.fragment_model, null, false);
        // The cast assumes fragment_model has a LinearLayout root; any other root type throws
        // ClassCastException. Arguments are evaluated left to right, so the first missing id in
        // this list is the one reported.
        return new HomeBinding((LinearLayout) view,
                StepIndicatorBinding.bind(require(view, R.id.serviceRequestProgress)),
                (HorizontalScrollView) require(view, R.id.flowScrollView),
                (TextView) require(view, R.id.categoryNameTextView),
                (TextView) require(view, R.id.brandNameTextView),
                (TextView) require(view, R.id.subCategoryTextView),
                (SearchView) require(view, R.id.searchView),
                (ImageView) require(view, R.id.viewMoreIcon),
                (ShimmerFrameLayout) require(view, R.id.progress),
                (RecyclerView) require(view, R.id.deviceModelRecyclerView),
                (TextView) require(view, R.id.error),
                (AppCompatButton) require(view, R.id.skipButton));
    }

    /**
     * Looks up id among root's descendants and throws with the resource's full name, for example
     * package:id/searchView, rather than returning null.
     */
    private static View require(View root, int id) {
        // findChildViewById searches the root's children, not the root view itself.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Failing here stops inflate before a half-filled binding can exist.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
