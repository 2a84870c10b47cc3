/*
 * Exercises three search boxes under Robolectric: the search screen opened from home, which lists
 * categories matching the typed text, and the filter boxes on the categories and brands screens.
 * Input goes through MainScreens.type, which expands the SearchView and sets the text in its edit
 * field. Each assertion waits on the result list or the error view, since results appear after the
 * text changes. The tests cover a name match, a sub-category match, no match with its message, and
 * an empty query restoring the full list.
 */
package com.misabex.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.model.Category;
import com.misabex.app.ui.activity.MainActivity;

import in.misabex.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Search: the home screen's search finds categories through the server; the categories and brands
 *  screens search theirs by name. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void fresh() {
        MainScreens.freshProcess();
    }

    /** Taps the home bar's magnifier, shown as when home first opened: like the rest of the bar, it
     *  opens the search screen. */
    private static View openSearch(MainActivity main) throws Exception {
        // The magnifier is appcompat's search_button inside homeSearchView; an expanded SearchView
        // hides that button, so seeing it shows the bar starts collapsed.
        View magnifier = main.findViewById(R.id.homeSearchView).findViewById(androidx.appcompat.R.id.search_button);
        assertTrue("the home bar shows its magnifier", magnifier.isShown());
        magnifier.performClick();
        assertTrue(Screens.waitForDestination(main, R.id.searchFragment));
        // The search fragment's view is returned so callers find its search box and result list
        // there rather than in the activity.
        return Screens.current(main).requireView();
    }

    @Test
    public void homeSearchFindsCategoriesByName() throws Exception {
        MainActivity main = MainScreens.start("Indu");
        View screen = openSearch(main);
        RecyclerView results = screen.findViewById(R.id.searchResultRecyclerView);
        MainScreens.type(screen.findViewById(R.id.searchView), "wash");
        assertTrue(Screens.waitFor(() -> results.isShown() && results.getChildCount() > 0));
        // One result for the partial word wash: the match is on part of a category name.
        assertEquals(List.of("Washing Machine"), MainScreens.shownTexts(results));

        MainScreens.tapText(results, "Washing Machine");
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));
        assertEquals("Washing Machine", ((Category) Screens.current(main).requireArguments().getParcelable("category")).getName());
        RecyclerView brands = Screens.current(main).requireView().findViewById(R.id.brandsRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(brands, "Whirlpool") != null));
        assertEquals(List.of("LG", "Samsung", "Whirlpool"), MainScreens.shownTexts(brands));

        // Back to home: the bar is collapsed again and its magnifier opens the search screen again.
        main.onBackPressed();
        // Two back presses take the user from brands past the search screen to home.
        main.onBackPressed();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_home));
        // Opening search again needs the magnifier shown, so this checks the home bar came back
        // collapsed.
        openSearch(main);
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyStateAndTheNextMatchClearsIt() throws Exception {
        MainActivity main = MainScreens.start("Jaya");
        View screen = openSearch(main);
        RecyclerView results = screen.findViewById(R.id.searchResultRecyclerView);
        TextView empty = screen.findViewById(R.id.error);
        MainScreens.type(screen.findViewById(R.id.searchView), "tumble dryer");
        assertTrue(Screens.waitFor(empty::isShown));
        // The home search's empty state is the literal text No matching categories, while the
        // categories and brands screens use the no_search_match string.
        assertEquals("No matching categories", empty.getText().toString());
        assertFalse(results.isShown());

        // A sub-category's name finds its category too.
        MainScreens.type(screen.findViewById(R.id.searchView), "double door");
        // The same box is reused; the list returning and the error hiding show the empty state is
        // cleared by the next match.
        assertTrue(Screens.waitFor(() -> results.isShown() && results.getChildCount() > 0));
        assertFalse(empty.isShown());
        assertEquals(List.of("Refrigerator"), MainScreens.shownTexts(results));
    }

    @Test
    public void theCategoriesAndBrandsScreensSearchByNameAndAnEmptyQueryBringsTheListBack() throws Exception {
        MainActivity main = MainScreens.start("Kiran");
        main.findViewById(R.id.navigation_categories).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_categories));
        View screen = Screens.current(main).requireView();
        RecyclerView grid = screen.findViewById(R.id.categoriesRecyclerView);
        // All five categories are shown before filtering; the same five must return once the query
        // is emptied.
        assertTrue(Screens.waitFor(() -> grid.isShown() && grid.getChildCount() == 5));
        SearchView search = screen.findViewById(R.id.searchView);
        MainScreens.type(search, "purifier");
        assertTrue(Screens.waitFor(() -> grid.isShown() && grid.getChildCount() == 1));
        assertEquals(List.of("Water Purifier"), MainScreens.shownTexts(grid));
        TextView nothing = screen.findViewById(R.id.error);
        MainScreens.type(search, "zzq");
        assertTrue(Screens.waitFor(nothing::isShown));
        assertEquals(main.getString(R.string.no_search_match), nothing.getText().toString());
        // An empty query brings the full grid back rather than reading as a search with no match.
        MainScreens.type(search, "");
        assertTrue(Screens.waitFor(() -> grid.isShown() && grid.getChildCount() == 5));

        MainScreens.tapText(grid, "Air Conditioner");
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));
        View brandsScreen = Screens.current(main).requireView();
        RecyclerView brands = brandsScreen.findViewById(R.id.brandsRecyclerView);
        // Air Conditioner's brands: five rows, filtered and restored below as the categories grid
        // was.
        assertTrue(Screens.waitFor(() -> brands.isShown() && brands.getChildCount() == 5));
        SearchView brandSearch = brandsScreen.findViewById(R.id.searchView);
        MainScreens.type(brandSearch, "star");
        assertTrue(Screens.waitFor(() -> brands.isShown() && brands.getChildCount() == 1));
        assertEquals(List.of("Blue Star"), MainScreens.shownTexts(brands));
        TextView noBrand = brandsScreen.findViewById(R.id.error);
        MainScreens.type(brandSearch, "nokia");
        assertTrue(Screens.waitFor(noBrand::isShown));
        assertEquals(main.getString(R.string.no_search_match), noBrand.getText().toString());
        MainScreens.type(brandSearch, "");
        assertTrue(Screens.waitFor(() -> brands.isShown() && brands.getChildCount() == 5));
        // After clearing, the brands come back in their original order, not only in the original
        // number.
        assertEquals(List.of("LG", "Samsung", "Voltas", "Daikin", "Blue Star"), MainScreens.shownTexts(brands));
    }
}
