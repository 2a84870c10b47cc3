/*
 * Inflates or binds activity_main and collects its required views into one object. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and passes the tree
 * to bind. bind looks up each view by id in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws NullPointerException naming the first view it could not
 * find.
 */
package in.misabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.misabex.app.R;

/**
 * View binding of activity_main: the drawer around the navigation host and the bottom bar, and
 * the drawer's header and items.
 */
public final class ActivityMainBinding {
    public final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final BottomNavigationView bottomNavView;
    public final NavHeaderMainBinding navHeaderLayout;
    public final TextView bookings;
    public final TextView offers;
    public final TextView referAndEarn;
    public final TextView yourAppliances;
    public final TextView help;
    public final TextView settings;
    public final TextView logoutButton;
    public final TextView appVersionTextView;

    public ActivityMainBinding(DrawerLayout rootView, BottomNavigationView bottomNavView, NavHeaderMainBinding navHeaderLayout, TextView bookings, TextView offers, TextView referAndEarn, TextView yourAppliances, TextView help, TextView settings, TextView logoutButton, TextView appVersionTextView) {
        this.rootView = rootView;
        // drawerLayout is the same object as rootView, so getRoot and drawerLayout return one
        // DrawerLayout.
        this.drawerLayout = rootView;
        this.bottomNavView = bottomNavView;
        this.navHeaderLayout = navHeaderLayout;
        this.bookings = bookings;
        this.offers = offers;
        this.referAndEarn = referAndEarn;
        this.yourAppliances = yourAppliances;
        this.help = help;
        this.settings = settings;
        this.logoutButton = logoutButton;
        this.appVersionTextView = appVersionTextView;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is not attached to anything and gets no
     * layout params from a parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // which bind needs. Attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id always holds the id being looked up. When a lookup returns null, the nested ifs fall
        // through to the throw at the end, which reports exactly that view. For example, a layout
        // without offers leaves id equal to R.id.offers.
        int id = R.id.bottomNavView;
        BottomNavigationView bottomNavView = rootView.findViewById(id);
        if (bottomNavView != null) {
            id = R.id.navHeaderLayout;
            // The header is found as a plain View and handed to NavHeaderMainBinding.bind, which
            // builds the header's own binding.
            View navHeaderLayout = rootView.findViewById(id);
            if (navHeaderLayout != null) {
                NavHeaderMainBinding navHeader = NavHeaderMainBinding.bind(navHeaderLayout);
                id = R.id.bookings;
                TextView bookings = rootView.findViewById(id);
                if (bookings != null) {
                    id = R.id.offers;
                    TextView offers = rootView.findViewById(id);
                    if (offers != null) {
                        id = R.id.referAndEarn;
                        TextView referAndEarn = rootView.findViewById(id);
                        if (referAndEarn != null) {
                            id = R.id.yourAppliances;
                            TextView yourAppliances = rootView.findViewById(id);
                            if (yourAppliances != null) {
                                id = R.id.help;
                                TextView help = rootView.findViewById(id);
                                if (help != null) {
                                    id = R.id.settings;
                                    TextView settings = rootView.findViewById(id);
                                    if (settings != null) {
                                        id = R.id.logoutButton;
                                        TextView logoutButton = rootView.findViewById(id);
                                        if (logoutButton != null) {
                                            id = R.id.appVersionTextView;
                                            TextView appVersionTextView = rootView.findViewById(id);
                                            if (appVersionTextView != null) {
                                                // rootView is cast to DrawerLayout, so bind needs
                                                // the layout's root to be one, or the cast throws
                                                // ClassCastException.
                                                return new ActivityMainBinding((DrawerLayout) rootView, bottomNavView, navHeader, bookings, offers, referAndEarn, yourAppliances, help, settings, logoutButton, appVersionTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id still held in
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
