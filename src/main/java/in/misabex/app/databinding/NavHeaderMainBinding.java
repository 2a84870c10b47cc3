package in.misabex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.misabex.app.R;

/**
 * View binding of nav_header_main, the drawer's header with the user's name.
 */
public final class NavHeaderMainBinding {
    public final LinearLayout rootView;
    public final TextView userName;

    public NavHeaderMainBinding(LinearLayout rootView, TextView userName) {
        this.rootView = rootView;
        this.userName = userName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NavHeaderMainBinding bind(View rootView) {
        TextView userName = rootView.findViewById(R.id.userName);
        if (userName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.userName)));
        }
        return new NavHeaderMainBinding((LinearLayout) rootView, userName);
    }
}
