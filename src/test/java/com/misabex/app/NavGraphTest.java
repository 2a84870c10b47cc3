/*
 * Inflates the app's navigation resource with a navigator provider assembled by hand and checks
 * the graph's start destination, four action edges, and that each direct child of the graph is a
 * fragment destination naming a class. No nav host or navigation takes place; only the graph XML
 * and the navigator classes are exercised.
 */
package com.misabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import in.misabex.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The navigation graph that aapt builds (res/navigation through R.xml) inflates, starts at home,
 *  and every action the code navigates by leads to a destination of the graph. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavGraphTest {
    @Test
    public void graphInflatesAndEveryActionLeadsToADestination() {
        Application app = RuntimeEnvironment.getApplication();
        // NavInflater looks up a navigator for each XML tag name in this provider, so the graph
        // root needs NavGraphNavigator and every fragment tag needs FragmentNavigator; a tag with
        // no registered navigator makes inflation throw.
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        // FragmentNavigator needs a real FragmentManager, taken here from a throwaway
        // FragmentActivity built under Robolectric; this test only reads the graph, so nothing
        // looks up the container id passed with it.
        provider.addNavigator(new FragmentNavigator(app, Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get().getSupportFragmentManager(), 1));
        NavGraph graph = new NavInflater(app, provider).inflate(R.navigation.mobile_navigation);
        assertEquals(R.id.navigation_home, graph.getStartDestinationId());
        // Each row is {source destination, action id, expected target}. getAction falls back to
        // the actions of the enclosing graph, so a global action with the same id would also
        // satisfy a row.
        int[][] actions = {
            {R.id.navigation_home, R.id.action_navigation_home_to_brandsFragment, R.id.brandsFragment},
            {R.id.brandsFragment, R.id.action_brandsFragment_to_subCategoryFragment, R.id.subCategoryFragment},
            {R.id.issueFragment, R.id.action_issueFragment_to_preScheduleSummaryFragment, R.id.preScheduleSummaryFragment},
            {R.id.profileFragment, R.id.action_myAccountFragment_to_addressFragment, R.id.addressFragment},
        };
        for (int[] a : actions) {
            // findNode gives null for an id the graph lacks; asserting first turns that into a
            // clear failure rather than a NullPointerException on the next line.
            NavDestination from = graph.findNode(a[0]);
            assertNotNull(from);
            NavAction action = from.getAction(a[1]);
            assertNotNull(action);
            assertEquals(a[2], action.getDestinationId());
        }
        // Iterating a NavGraph yields only its direct children; the cast throws ClassCastException
        // if one is a nested graph or any other kind of destination.
        for (NavDestination d : graph) {
            assertNotNull(((FragmentNavigator.Destination) d).getClassName());
        }
    }
}
