/*
 * Routes a row click to the listener of the adapter that created the row, chosen by an integer
 * type fixed at construction. Type 0 treats the target as a BookingAdapter, 1 as a
 * BrandListAdapter, 2 as a CategoryListAdapter, and any other value as a SubCategoryAdapter. Each
 * case casts the stored item to the matching model before calling that adapter's listener.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misabex.app.model.Booking;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.SubCategory;

public final class ItemClickListener implements View.OnClickListener {

    public final Object item;

    public final RecyclerView.Adapter target;

    // Selects which adapter and listener the click is forwarded to
    public final int type;

    /**
     * The target, item and type must agree; a mismatch surfaces as a ClassCastException only when
     * the row is tapped, not here.
     */
    public ItemClickListener(RecyclerView.Adapter target, Object item, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BookingAdapter adapter = (BookingAdapter) this.target;
                Booking booking = (Booking) this.item;
                adapter.listener.onBookingSelected(booking);
                break;
            }
            case 1: {
                BrandListAdapter adapter = (BrandListAdapter) this.target;
                Brand brand = (Brand) this.item;

                adapter.listener.onBrandClick(brand);
                break;
            }
            case 2: {
                CategoryListAdapter adapter = (CategoryListAdapter) this.target;
                Category category = (Category) this.item;

                adapter.listener.onCategorySelected(category);
                break;
            }
            // Catches every type value other than 0, 1 and 2, so a new adapter needs its own case
            // above this default.
            default: {
                SubCategoryAdapter adapter = (SubCategoryAdapter) this.target;
                SubCategory subCategory = (SubCategory) this.item;
                adapter.listener.onSubCategoryClick(subCategory);
            }
        }
    }
}
