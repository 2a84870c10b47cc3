/*
 * Drives the home screen under Robolectric through the app's own start: each test signs a user in,
 * runs SplashActivity through MainScreens.launch and works in the MainActivity it opens. The first
 * test stores an address and an appliance through the API. It then checks the categories strip,
 * the appliance tiles and the address header, and taps through to appliance details, the
 * categories tab and a category's brands. The second walks the do-more tiles, Help's dial intent
 * and the toolbar. The third plants tokens the server never issued and expects a restart at
 * SplashActivity with the token cleared.
 */
package com.misabex.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.Category;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.SplashActivity;

import app.api.CustomerApi;
import app.prefs.SharedPrefs;

import in.misabex.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** The home screen: the server's categories, the user's appliances and default address, the
 *  do-more tiles and the search bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void fresh() {
        // LocationHolder's static address fields can outlive an activity between tests, so
        // clearing them makes the home header's address come from this test's own data.
        MainScreens.freshProcess();
    }

    @Test
    public void homeShowsTheServersCategoriesTheUsersApplianceAndAddress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginResponse login = Users.signedIn(app, "Leela");
        String userId = login.getPayload().getUserId();
        CustomerApi api = Users.api(app);
        // The address and appliance are stored through the API before launch, so home has both on
        // its first load; these address parts come back joined in the header checked below.
        Users.addAddress(api, userId, "Leela", "7 Lake Road", "560034", "Bengaluru", "Karnataka", "home");
        JsonObject appliance = new JsonObject();
        // The body names the category, sub-category and brand by ids; the tile checked below shows
        // the sub-category's name, Front Load, instead.
        appliance.addProperty("user", userId);
        appliance.addProperty("category", "cat_wm");
        appliance.addProperty("subCategory", "sub_wm_front");
        appliance.addProperty("brand", "brand_whirlpool");
        appliance.addProperty("purchasedDate", "5-3-2024");
        assertTrue(api.addAppliance(appliance).execute().isSuccessful());

        MainActivity main = MainScreens.launch();
        View screen = main.findViewById(R.id.drawerLayout);
        RecyclerView categories = main.findViewById(R.id.categoriesRecyclerView);
        // Rows arrive after launch, so the test waits until the strip is shown and has bound
        // children before reading it.
        assertTrue(Screens.waitFor(() -> categories.isShown() && categories.getChildCount() > 0));
        List<String> shown = MainScreens.shownTexts(categories);
        // Only the first three are compared because the rest are reached by scrolling.
        assertEquals(List.of("Air Conditioner", "Refrigerator", "Washing Machine"), shown.subList(0, 3));
        // scrollToEnd scrolls to the last position and settles until the adapter count stops
        // changing, so rows added while scrolling are loaded before the last one is looked for.
        MainScreens.scrollToEnd(categories);
        assertNotNull("the strip scrolls to the server's last category", Screens.shownText(categories, "Water Purifier"));

        RecyclerView appliances = main.findViewById(R.id.appliancesRecyclerView);
        assertTrue(Screens.waitFor(() -> appliances.isShown() && appliances.getChildCount() == 2));
        assertEquals("the add tile, then the user's appliance", List.of("Add appliance", "Front Load"), MainScreens.shownTexts(appliances));
        TextView where = main.findViewById(R.id.userLocationAddress);
        // The header joins line, city and state with commas, then a dash, the pincode and the
        // country.
        assertTrue(Screens.waitFor(() -> "7 Lake Road, Bengaluru, Karnataka - 560034, India".contentEquals(where.getText())));

        // The user's appliance opens its details; the add tile opens the categories to register one.
        MainScreens.tapText(appliances, "Front Load");
        // The details screen receives the tapped Appliance as its appliance argument; its
        // sub-category name proves which row was opened.
        assertTrue(Screens.waitForDestination(main, R.id.viewApplianceDetailsFragment));
        assertEquals("Front Load", ((Appliance) Screens.current(main).requireArguments().getParcelable("appliance")).getSubCategory().getName());
        Screens.nav(main).popBackStack();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_home));
        // Home's view is rebuilt after the pop, so the list is looked up again rather than reusing
        // the earlier reference.
        RecyclerView appliancesAgain = main.findViewById(R.id.appliancesRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(appliancesAgain, "Add appliance") != null));
        MainScreens.tapText(appliancesAgain, "Add appliance");
        assertTrue(Screens.waitForDestination(main, R.id.navigation_categories));
        // The add tile opens the categories tab with callingAddAppliance set to true, which marks
        // the add path.
        assertTrue(Screens.current(main).requireArguments().getBoolean("callingAddAppliance"));
        Screens.nav(main).popBackStack();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_home));

        RecyclerView categoriesAgain = main.findViewById(R.id.categoriesRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(categoriesAgain, "Refrigerator") != null));
        // settle runs pending main-thread work so the rebuilt strip is laid out before tapText
        // looks for the row under the text.
        Screens.settle();
        MainScreens.tapText(categoriesAgain, "Refrigerator");
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));
        assertEquals("Refrigerator", ((Category) Screens.current(main).requireArguments().getParcelable("category")).getName());
        RecyclerView brands = main.findViewById(R.id.brandsRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(brands, "Godrej") != null));
        assertEquals("the brands serviced in the category", List.of("LG", "Samsung", "Whirlpool", "Godrej"), MainScreens.shownTexts(brands));
    }

    @Test
    public void doMoreTilesAndTheSearchBarOpenTheirScreens() throws Exception {
        MainActivity main = MainScreens.start("Ravi");
        View tiles = main.findViewById(R.id.doMoreWithMisabex);
        // Each case pairs a tile's label with the destination it must reach; Help is tried after
        // the loop because it starts a dialer instead of navigating.
        Object[][] cases = {
            {"Refer and earn", R.id.referAndEarnFragment},
            {"Bookings", R.id.navigation_bookings},
            {"Book your service", R.id.navigation_categories},
        };
        for (Object[] c : cases) {
            MainScreens.tapText(tiles, (String) c[0]);
            assertTrue(c[0] + " opens " + main.getResources().getResourceEntryName((Integer) c[1]), Screens.waitForDestination(main, (Integer) c[1]));
            // Popping to home with inclusive false leaves home on top whatever the tile pushed,
            // and the tiles are then looked up again in home's rebuilt view.
            Screens.nav(main).popBackStack(R.id.navigation_home, false);
            assertTrue(Screens.waitForDestination(main, R.id.navigation_home));
            Screens.settle();
            tiles = main.findViewById(R.id.doMoreWithMisabex);
        }
        MainScreens.tapText(tiles, "Help");
        // Robolectric records started intents instead of launching them, so the Help tap's dial
        // intent is read back here.
        Intent dial = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100199", dial.getData().toString());

        main.findViewById(R.id.toolbar).performClick();
        assertTrue("the search bar opens search", Screens.waitForDestination(main, R.id.searchFragment));
    }

    @Test
    public void aSessionTheServerNoLongerAcceptsEndsAtTheStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Users.signedIn(app, "Omar");
        // The app holds a session the server does not know (any more).
        SharedPrefs prefs = new SharedPrefs(app);
        // signedIn first stores a real session, then its tokens are overwritten with values the
        // server never issued.
        prefs.setToken("token-the-server-dropped");
        prefs.setRefreshToken("refresh-the-server-dropped");
        MainActivity main = MainScreens.launch();
        // launch requires splash to start MainActivity, so the stale tokens get past the start;
        // the restart to splash is then sent from MainActivity.
        Intent restart = Screens.nextStarted(main);
        assertNotNull("home sends the user back to the start", restart);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(null, app.getSharedPreferences("misabex_prefs", Context.MODE_PRIVATE).getString("token", null));
    }
}
