package com.misabex.app.ui.address;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.misabex.app.Screens;
import com.misabex.app.TestServer;
import com.misabex.app.Users;
import com.misabex.app.ui.activity.MainActivity;

import in.misabex.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @BeforeClass
    public static void server() { TestServer.get(); }

    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? safeName(v) : "";
        String t = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + t + (v.isShown() ? "" : " [hidden]"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    static String safeName(View v) { try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "#" + v.getId(); } }

    @Test
    public void explore() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Users.signedIn(RuntimeEnvironment.getApplication(), "Asha");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Screens.settle();
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        main.findViewById(R.id.userName).performClick();
        Screens.settle();
        System.out.println("DEST " + nav.getCurrentDestination());
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("PINCODES " + app.pincode.PincodeRepository.pincodes.size());
        try { System.out.println("ASSET " + main.getAssets().open("india_pincode_data.json").available()); } catch (Exception e) { e.printStackTrace(System.out); }
        main.findViewById(R.id.addressButton).performClick();
        Screens.settle();
        System.out.println("DEST " + nav.getCurrentDestination());
        f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        dump(f.getView(), "");
        f.getView().findViewById(R.id.addNewAddress).performClick();
        Screens.settle();
        for (Fragment g : main.getSupportFragmentManager().getFragments()) { System.out.println("FRAG " + g); }
        app.address.AddressBottomSheet sheet = app.address.AddressBottomSheet.instance;
        dump(sheet.getView(), "");
        View v = sheet.getView();
        ((TextView) v.findViewById(R.id.nameEditText)).setText("Asha Rao");
        ((TextView) v.findViewById(R.id.phoneEditText)).setText("9876543210");
        ((TextView) v.findViewById(R.id.addressEditText)).setText("12 MG Road");
        ((TextView) v.findViewById(R.id.pinCodeEditText)).setText("560001");
        Screens.settle();
        dump(sheet.getView(), "");
        v.findViewById(R.id.saveAddressButton).performClick();
        Screens.settle();
        for (Fragment g : main.getSupportFragmentManager().getFragments()) { System.out.println("FRAG " + g); }
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        dump(f.getView(), "");
    }

    @Test
    public void bookings() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        com.misabex.app.model.LoginResponse login = Users.signedIn(RuntimeEnvironment.getApplication(), "Ravi");
        app.api.CustomerApi api = Users.api(RuntimeEnvironment.getApplication());
        com.google.gson.JsonObject a = new com.google.gson.JsonObject();
        a.addProperty("name", "Ravi"); a.addProperty("address", "4 Church Street"); a.addProperty("pincode", "560034");
        a.addProperty("city", "Bengaluru"); a.addProperty("state", "Karnataka"); a.addProperty("addressType", "Home"); a.addProperty("mobileNumber", "9876543210");
        com.google.gson.JsonObject u = new com.google.gson.JsonObject(); u.addProperty("_id", login.getPayload().getUserId());
        a.add("user", u);
        String addressId = api.addAddress(a).execute().body().getAddress().getId();
        for (int i = 0; i < 12; i++) {
            com.google.gson.JsonObject order = new com.google.gson.JsonObject();
            order.add("user", u);
            order.addProperty("address", addressId);
            order.addProperty("category", "cat_ac");
            order.addProperty("subCategory", "sub_ac_split");
            order.addProperty("brand", "brand_lg");
            order.addProperty("package", "pkg_ac_split_service");
            order.addProperty("servicePrice", 599 + i);
            order.addProperty("serviceDateTime", "2099-01-05T10:00:00.000Z");
            order.addProperty("paymentMode", "Cash");
            retrofit2.Response<?> r = api.placeOrder(order).execute();
            if (!r.isSuccessful()) System.out.println("ORDER FAIL " + r.errorBody().string());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Screens.settle();
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        main.findViewById(R.id.navigation_bookings).performClick();
        Screens.settle();
        System.out.println("DEST " + nav.getCurrentDestination());
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        dump(f.getView(), "");
        androidx.recyclerview.widget.RecyclerView rv = f.getView().findViewById(R.id.bookingsRecyclerView);
        System.out.println("COUNT " + rv.getAdapter().getItemCount());
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Screens.settle();
        System.out.println("COUNT " + rv.getAdapter().getItemCount());
        rv.scrollToPosition(0);
        Screens.settle();
        rv.getChildAt(0).findViewById(R.id.bookingLayout).performClick();
        Screens.settle();
        System.out.println("DEST " + nav.getCurrentDestination());
        f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        dump(f.getView(), "");
        androidx.recyclerview.widget.RecyclerView tl = f.getView().findViewById(R.id.timelineRecyclerView);
        System.out.println("TL count=" + tl.getAdapter().getItemCount() + " children=" + tl.getChildCount() + " h=" + tl.getHeight() + " sv=" + f.getView().findViewById(R.id.contentLayout).getHeight() + " root=" + f.getView().getHeight()+ " lm=" + tl.getLayoutManager());
        Screens.settle();
        System.out.println("TL count=" + tl.getAdapter().getItemCount() + " children=" + tl.getChildCount() + " h=" + tl.getHeight());
        System.out.println("CLICK AMOUNT");
        try { ((com.misabex.app.ui.fragment.ViewBookingDetailsFragment) f).binding.scheduleDetails.getClass(); ((app.binding.AddressBinding)((com.misabex.app.ui.fragment.ViewBookingDetailsFragment) f).binding.scheduleDetails).root.performClick(); } catch (Throwable t) { t.printStackTrace(System.out); }
        Screens.settle();
        for (Fragment g : main.getSupportFragmentManager().getFragments()) { System.out.println("FRAG " + g); if (g.getView()!=null && g != main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)) dump(g.getView(), ""); }
    }
}
