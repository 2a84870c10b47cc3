/*
 * Walks the catalogue screens of MainActivity, tapping through categories, brands and
 * sub-categories, and checks each screen's rows and the arguments passed to the next destination.
 * Before each test freshProcess runs and the larger catalogue is added; after it, the added
 * entries are removed. Rows are read through MainScreens helpers that scroll and collect shown
 * texts, and navigation is confirmed by waiting on destination ids. Screens are reached from the
 * bottom bar, the home grid or the add-appliance button, and one test covers the search field on
 * the sub-category screen.
 */
package com.misabex.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.SubCategory;
import com.misabex.app.ui.activity.MainActivity;

import in.misabex.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Browsing the catalogue: the categories tab pages through the server's categories, a category
 *  opens its brands (paged), a brand its sub-categories, and a sub-category the next step. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * Holds the entries added before each test, so that the cleanup removes exactly those.
     */
    private Catalogue catalogue;

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * freshProcess runs before the catalogue grows. Then larger adds the entries the tests here
     * expect to find.
     */
    @Before
    public void largerCatalogue() {
        MainScreens.freshProcess();
        catalogue = Catalogue.larger();
    }

    @After
    public void seedCatalogue() {
        catalogue.remove();
    }

    /** The categories tab from the bottom bar, with its first rows in. */
    private static RecyclerView categoriesTab(MainActivity main) throws Exception {
        // Waits for the tab's destination and for at least one row, since the grid fills from the
        // server after it is shown.
        main.findViewById(R.id.navigation_categories).performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_categories));
        RecyclerView grid = Screens.current(main).requireView().findViewById(R.id.categoriesRecyclerView);
        assertTrue(Screens.waitFor(() -> grid.isShown() && grid.getChildCount() > 0));
        return grid;
    }

    /** Every name the list holds, scrolling it from top to bottom as the user does. */
    private static List<String> allRows(RecyclerView list) throws Exception {
        List<String> seen = new ArrayList<>();
        // The count scrollToEnd returns bounds the loop. Each position is scrolled to and settled
        // before its holder is read, and a row's shown texts are joined with spaces into one
        // string.
        int count = MainScreens.scrollToEnd(list);
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            Screens.settle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            seen.add(String.join(" ", MainScreens.shownTexts(row.itemView)));
        }
        return seen;
    }

    /**
     * Five seed categories plus eight added make 13, which needs a second page of 10. The expected
     * list is the seed first, then the additions in the order they were added, so a repeated or
     * missing row fails the comparison.
     */
    @Test
    public void categoriesPagePastTheFirstPage() throws Exception {
        MainActivity main = MainScreens.start("Farah");
        RecyclerView grid = categoriesTab(main);
        assertEquals(List.of("Air Conditioner", "Refrigerator", "Washing Machine"), MainScreens.shownTexts(grid).subList(0, 3));
        List<String> expected = new ArrayList<>(List.of("Air Conditioner", "Refrigerator", "Washing Machine", "Television", "Water Purifier"));
        expected.addAll(Arrays.asList(Catalogue.MORE_CATEGORIES));
        assertEquals("13 categories, 10 on the first page and 3 on the second, each once", expected, allRows(grid));

        MainScreens.tapText(grid, "Inverter");
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));
        // The picked category travels to the brands screen as its Parcelable "category" argument.
        assertEquals("Inverter", ((Category) Screens.current(main).requireArguments().getParcelable("category")).getName());
    }

    /**
     * The fan category has twelve brands, more than one page, and the last one is reached only by
     * scrolling. Tapping it passes both the brand and the category on.
     */
    @Test
    public void aCategoryOpensItsBrandsPagedFromTheServer() throws Exception {
        MainActivity main = MainScreens.start("Gopal");
        RecyclerView grid = categoriesTab(main);
        MainScreens.scrollToText(grid, "Ceiling Fan");
        MainScreens.tapText(grid, "Ceiling Fan");
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));
        View screen = Screens.current(main).requireView();
        RecyclerView brands = screen.findViewById(R.id.brandsRecyclerView);
        // The brands load from the server after the screen opens, so the wait holds out for the
        // first bound row.
        assertTrue(Screens.waitFor(() -> brands.isShown() && brands.getChildCount() > 0));
        assertNotNull("the screen names the category", Screens.shownText(screen.findViewById(R.id.categoryNameTextView), "Ceiling Fan"));
        assertEquals("the twelve brands serviced in the category, over two pages", Arrays.asList(Catalogue.FAN_BRANDS), allRows(brands));

        MainScreens.scrollToText(brands, "Superfan");
        MainScreens.tapText(brands, "Superfan");
        assertTrue(Screens.waitForDestination(main, R.id.subCategoryFragment));
        Bundle args = Screens.current(main).requireArguments();
        assertEquals("Superfan", ((Brand) args.getParcelable("brand")).getName());
        assertEquals("Ceiling Fan", ((Category) args.getParcelable("category")).getName());
    }

    /**
     * Picking a sub-category leads to warranty status with all three choices in the arguments. The
     * "device" key is present but null on this path.
     */
    @Test
    public void aBrandOpensItsSubCategoriesAndOnePickedLeadsToWarrantyStatus() throws Exception {
        MainActivity main = MainScreens.start("Hema");
        RecyclerView grid = categoriesTab(main);
        MainScreens.tapText(grid, "Air Conditioner");
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));
        RecyclerView brands = Screens.current(main).requireView().findViewById(R.id.brandsRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(brands, "Daikin") != null));
        MainScreens.tapText(brands, "Daikin");
        assertTrue(Screens.waitForDestination(main, R.id.subCategoryFragment));
        View screen = Screens.current(main).requireView();
        RecyclerView subs = screen.findViewById(R.id.subCategoriesRecyclerView);
        // Waiting for exactly two children makes sure the sub-category list is fully bound before
        // its texts are compared.
        assertTrue(Screens.waitFor(() -> subs.isShown() && subs.getChildCount() == 2));
        assertEquals(List.of("Split AC", "Window AC"), MainScreens.shownTexts(subs));
        assertEquals("Air Conditioner", ((android.widget.TextView) screen.findViewById(R.id.categoryView)).getText().toString());
        assertEquals("Daikin", ((android.widget.TextView) screen.findViewById(R.id.brandView)).getText().toString());

        MainScreens.tapText(subs, "Window AC");
        assertTrue(Screens.waitForDestination(main, R.id.warrantyStatusFragment));
        Bundle args = Screens.current(main).requireArguments();
        assertEquals("Air Conditioner", ((Category) args.getParcelable("category")).getName());
        assertEquals("Daikin", ((Brand) args.getParcelable("brand")).getName());
        assertEquals("Window AC", ((SubCategory) args.getParcelable("subCategory")).getName());
        assertTrue(args.containsKey("device"));
        assertNull(args.getParcelable("device"));
    }

    /**
     * The add-appliance path reuses the category, brand and sub-category screens under the title
     * "Register your product". Its last step goes to the documents screen rather than to warranty
     * status.
     */
    @Test
    public void registeringAnApplianceCarriesThroughToTheDocumentsStep() throws Exception {
        MainActivity main = MainScreens.start("Lata");
        View add = main.findViewById(R.id.addApplianceNowButton);
        assertTrue("a user without appliances is asked to add one", Screens.waitFor(add::isShown));
        add.performClick();
        assertTrue(Screens.waitForDestination(main, R.id.navigation_categories));
        View screen = Screens.current(main).requireView();
        assertEquals("Register your product", ((android.widget.TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView grid = screen.findViewById(R.id.categoriesRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(grid, "Television") != null));
        MainScreens.tapText(grid, "Television");
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));
        screen = Screens.current(main).requireView();
        assertEquals("Register your product", ((android.widget.TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView brands = screen.findViewById(R.id.brandsRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(brands, "Sony") != null));
        MainScreens.tapText(brands, "Sony");
        assertTrue(Screens.waitForDestination(main, R.id.subCategoryFragment));
        RecyclerView subs = Screens.current(main).requireView().findViewById(R.id.subCategoriesRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(subs, "Smart TV") != null));
        MainScreens.tapText(subs, "Smart TV");
        assertTrue("the add-appliance flow goes to the documents step, not to warranty status",
            Screens.waitForDestination(main, R.id.addApplianceDocumentsFragment));
        Bundle args = Screens.current(main).requireArguments();
        assertEquals("Television", ((Category) args.getParcelable("category")).getName());
        assertEquals("Sony", ((Brand) args.getParcelable("brand")).getName());
        assertEquals("Smart TV", ((SubCategory) args.getParcelable("subCategory")).getName());
    }

    /**
     * A query narrows the sub-categories, a query with no match swaps the list for the no-match
     * text, and closing the search restores both rows in their first order.
     */
    @Test
    public void subCategorySearchNarrowsTheGridAndClosingItBringsAllBack() throws Exception {
        MainActivity main = MainScreens.start("Mohan");
        RecyclerView grid = categoriesTab(main);
        MainScreens.tapText(grid, "Refrigerator");
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));
        RecyclerView brands = Screens.current(main).requireView().findViewById(R.id.brandsRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(brands, "Godrej") != null));
        MainScreens.tapText(brands, "Godrej");
        assertTrue(Screens.waitForDestination(main, R.id.subCategoryFragment));
        View screen = Screens.current(main).requireView();
        RecyclerView subs = screen.findViewById(R.id.subCategoriesRecyclerView);
        assertTrue(Screens.waitFor(() -> subs.getChildCount() == 2));
        SearchView search = screen.findViewById(R.id.searchView);
        // "DOUBLE" matching "Double Door" shows that the filter ignores case.
        MainScreens.type(search, "DOUBLE");
        assertTrue(Screens.waitFor(() -> subs.getChildCount() == 1));
        assertEquals(List.of("Double Door"), MainScreens.shownTexts(subs));
        MainScreens.type(search, "chest");
        assertTrue(Screens.waitFor(() -> screen.findViewById(R.id.error).isShown()));
        assertEquals(main.getString(R.string.no_search_match), ((TextView) screen.findViewById(R.id.error)).getText().toString());
        assertFalse(subs.isShown());
        // The close button is tapped twice: on a SearchView holding text, the first tap empties
        // the query and the second acts on the now empty field.
        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        assertTrue(Screens.waitFor(() -> subs.isShown() && subs.getChildCount() == 2));
        assertEquals(List.of("Single Door", "Double Door"), MainScreens.shownTexts(subs));
    }

    /**
     * The category and brand names shown on later steps lead back: the category name goes home,
     * and the brand name goes to the brands list.
     */
    @Test
    public void theStepNamesLeadBackToTheStepsTheyName() throws Exception {
        MainActivity main = MainScreens.start("Neha");
        RecyclerView home = main.findViewById(R.id.categoriesRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(home, "Washing Machine") != null));
        MainScreens.tapText(home, "Washing Machine");
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));
        Screens.current(main).requireView().findViewById(R.id.categoryNameTextView).performClick();
        assertTrue("the category's name on the brands screen goes back", Screens.waitForDestination(main, R.id.navigation_home));
        RecyclerView homeAgain = main.findViewById(R.id.categoriesRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(homeAgain, "Washing Machine") != null));
        MainScreens.tapText(homeAgain, "Washing Machine");
        assertTrue(Screens.waitForDestination(main, R.id.brandsFragment));
        RecyclerView brands = Screens.current(main).requireView().findViewById(R.id.brandsRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(brands, "LG") != null));
        MainScreens.tapText(brands, "LG");
        assertTrue(Screens.waitForDestination(main, R.id.subCategoryFragment));

        Screens.current(main).requireView().findViewById(R.id.brandView).performClick();
        assertTrue("the brand's name goes back to the brands", Screens.waitForDestination(main, R.id.brandsFragment));
        RecyclerView again = Screens.current(main).requireView().findViewById(R.id.brandsRecyclerView);
        assertTrue(Screens.waitFor(() -> Screens.shownText(again, "Samsung") != null));
        MainScreens.tapText(again, "Samsung");
        assertTrue(Screens.waitForDestination(main, R.id.subCategoryFragment));
        // The sub-category screen now names the newly picked brand, so the earlier pick did not
        // linger.
        assertEquals("Samsung", ((android.widget.TextView) Screens.current(main).requireView().findViewById(R.id.brandView)).getText().toString());

        Screens.current(main).requireView().findViewById(R.id.categoryView).performClick();
        assertTrue("the category's name goes back home, where categories are picked", Screens.waitForDestination(main, R.id.navigation_home));
        // Back from home finishing the activity shows that going home popped the flow's steps
        // rather than stacking home on top of them.
        main.onBackPressed();
        assertTrue("the flow's steps are off the stack", main.isFinishing());
    }
}
