package app.listener;

import android.view.View;

import app.adapter.AddressAdapter;
import app.adapter.ApplianceAdapter;
import app.adapter.BrandAdapter;
import app.adapter.DashboardCategoryAdapter;

import com.misabex.app.model.Address;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;

/**
 * Shared row click listener; kind picks the adapter, the item and the callback: 1 the address
 * delete button, 2 the appliance raise-request button, 3 a brand tile, 4 a dashboard category
 * tile. Kind 4 is built with the item first and the adapter second.
 */
public final class BookingClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public BookingClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((AddressAdapter) first).listener.onSelect((Address) second);
                return;
            case 2:
                ((ApplianceAdapter) first).listener.onDelete((Appliance) second);
                return;
            case 3:
                ((BrandAdapter) first).listener.onBrandClick((Brand) second);
                return;
            default:
                ((DashboardCategoryAdapter) second).listener.onCategorySelected((Category) first);
        }
    }
}
