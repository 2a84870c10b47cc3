package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter over a fixed string array (star ratings, warranty statuses), one plain row per
 * entry.
 */
public final class StarRatingAdapter extends ArrayAdapter<String> {

    public StarRatingAdapter(Context context, String[] entries) {
        super(context, android.R.layout.simple_spinner_item, entries);
    }
}
