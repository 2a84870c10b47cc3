package common;

import android.view.View;
import android.widget.AdapterView;

import com.misabex.app.appliances.AddApplianceDocumentsFragment;

/**
 * Follows the warranty status spinner: the first entry ("In warranty") enables the warranty card
 * upload, any other entry disables it.
 */
public final class WarrantyStatusSelectedListener implements AdapterView.OnItemSelectedListener {
    public final String[] entries;
    public final AddApplianceDocumentsFragment fragment;

    public WarrantyStatusSelectedListener(String[] entries, AddApplianceDocumentsFragment fragment) {
        this.entries = entries;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AddApplianceDocumentsFragment.setWarrantyButtonState(fragment, position == 0);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
