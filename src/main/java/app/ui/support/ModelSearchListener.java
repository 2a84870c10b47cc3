/*
 * Filters a ModelFragment's device list as the user types in a SearchView. Both query callbacks
 * pass their text to filterDevices(). That method reads the fragment's deviceModelList and submits
 * either the full list or a filtered copy to the fragment's deviceAdapter. Both callbacks return
 * false, leaving the default handling to the SearchView.
 */
package app.ui.support;

import androidx.appcompat.widget.SearchView;

import com.misabex.app.model.Device;
import com.misabex.app.ui.fragment.ModelFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import gc.StringSearch;
import kotlin.jvm.internal.Intrinsics;


public final class ModelSearchListener implements SearchView.OnQueryTextListener {

    public final ModelFragment fragment;

    public ModelSearchListener(ModelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        filterDevices(query);
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        filterDevices(newText);
        return false;
    }

    // An empty query shows every device, otherwise only the devices whose model number matches it.
    public final void filterDevices(String str) {
        if (str == null || str.length() == 0) {
            androidx.recyclerview.widget.ListAdapter adapter = this.fragment.deviceAdapter;
            // While the fragment has no adapter, nothing is submitted and the query has no visible
            // effect.
            if (adapter != null) {
                adapter.submitList(this.fragment.deviceModelList);
            }
            return;
        }
        Iterable iterable = this.fragment.deviceModelList;
        // A new list is built so that deviceModelList stays untouched, and a later empty query can
        // still restore every device.
        Collection destination = new ArrayList();
        for (Object element : iterable) {
            Device device = (Device) element;
            // Each device's model number is tested with StringSearch.matches against the query,
            // passing true as the third argument.
            if (StringSearch.matches(device.getModelNo(), str, true)) {
                destination.add(element);
            }
        }
        List filtered = (List) destination;
        androidx.recyclerview.widget.ListAdapter filteredAdapter = this.fragment.deviceAdapter;
        if (filteredAdapter != null) {
            filteredAdapter.submitList(filtered);
        }
    }
}
