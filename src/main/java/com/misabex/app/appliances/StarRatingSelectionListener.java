/*
 * On each selection the chosen entry's text is copied into the fragment's starRating, so entries
 * must be the same array that backs the spinner for position to index the matching text.
 */
package com.misabex.app.appliances;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the appliance details screen's starRating in step with the star rating spinner.
 */
public final class StarRatingSelectionListener implements AdapterView.OnItemSelectedListener {
    public final String[] entries;
    public final AddApplianceDetailsFragment fragment;

    public StarRatingSelectionListener(String[] entries, AddApplianceDetailsFragment fragment) {
        this.entries = entries;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A position past the end of entries throws here.
        fragment.starRating = entries[position];
    }

    /**
     * Clearing the selection leaves starRating at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
