/*
 * Runnable with two behaviours chosen by kind. Kind 0 calls onDone on IssueSelectSheet's static
 * callback. Any other kind writes the stored address into the userLocationAddress TextView found
 * in MainActivity's drawer layout. IssueSelectSheet posts ADDRESS_TEXT after its confirm button
 * dismisses the sheet.
 */
package app.address;

import android.widget.TextView;

import app.ui.UiUtils;

import com.misabex.app.model.Address;
import com.misabex.app.model.local.LocationAddress;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.fragment.HomeFragment;

import app.data.LocationHolder;

import in.misabex.app.R;

import app.callback.IssueCallback;

/** Posted Runnable: either notifies the issue sheet's done callback or shows the stored address in the location text. */
public final class LocationTextUpdater implements Runnable {

    public static final LocationTextUpdater ADDRESS_TEXT = new LocationTextUpdater(0);     // IssueSelectSheet callback
    public static final LocationTextUpdater ADDRESS_FALLBACK = new LocationTextUpdater(1); // location text in MainActivity

    public final int kind;

    public LocationTextUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                IssueCallback callback = IssueSelectSheet.onDoneCallback;
                if (callback != null) {
                    callback.onDone();
                    return;
                }
                return;
            // The address text is chosen in order: LocationHolder.address formatted by UiUtils,
            // then the text of LocationHolder.locationAddress, then "N/A". A null result from the
            // chosen source gives "N/A" instead of falling through to the next source.
            default:
                HomeFragment.Companion companion = HomeFragment.Companion;
                // The view found here is used without a null check, so the drawer layout must
                // contain it when run executes.
                TextView userLocationAddress = (TextView) MainActivity.Companion.getDrawerLayout().findViewById(R.id.userLocationAddress);
                Address address = LocationHolder.address;
                String text;
                if (address != null) {
                    text = UiUtils.formatAddress(address);
                    if (text == null) {
                        text = "N/A";
                    }
                } else {
                    LocationAddress locationAddress = LocationHolder.locationAddress;
                    if (locationAddress != null) {
                        text = locationAddress.getAddress();
                        if (text == null) {
                            text = "N/A";
                        }
                    } else {
                        text = "N/A";
                    }
                }
                userLocationAddress.setText(text);
                return;
        }
    }
}
