/*
 * Fragment-level injector: each inject-style method copies values from the singleton component's
 * providers into fields of one fragment or bottom sheet. a() reuses the parent activity
 * component's view model keys and builder. Several callbacks required by FragmentComponentImplBase
 * have empty bodies and do nothing when called, and both parent components are set once in the
 * constructor.
 */
package app.di;

import com.misabex.app.referAndEarn.ReferAndEarnFragment;
import com.misabex.app.ui.fragment.BrandsFragment;
import com.misabex.app.ui.fragment.CategoriesFragment;
import com.misabex.app.ui.fragment.EditAddressFragment;
import com.misabex.app.ui.fragment.HomeFragment;
import com.misabex.app.ui.fragment.MyAccountFragment;
import com.misabex.app.ui.fragment.OrderSummaryFragment;

import app.address.AddressBottomSheet;

import java.util.Objects;

public final class FragmentComponentImpl extends FragmentComponentImplBase {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityComponent;

    @Override
    public void onComplete() {
    }

    @Override
    public void injectReferAndEarnFragment(ReferAndEarnFragment referAndEarnFragment) {
        // The repository field receives the LocationService provider's value.
        referAndEarnFragment.repository = singletonComponent.locationServiceProvider.get();
    }

    @Override
    public void refresh2() {
    }

    @Override
    public void inject(CategoriesFragment categoriesFragment) {
        // The tracker is fetched but not stored, and the fragment is only checked for null, so a
        // null argument throws NullPointerException after the provider call.
        singletonComponent.locationTrackerProvider.get();
        Objects.requireNonNull(categoriesFragment);
    }

    @Override
    public void onAddressEdit(EditAddressFragment editAddressFragment) {
        singletonComponent.sharedPrefsProvider.get();
        // Same pattern with shared preferences: nothing is written into the fragment.
        Objects.requireNonNull(editAddressFragment);
    }

    @Override
    public void inject(BrandsFragment brandsFragment) {
        singletonComponent.sharedPrefsProvider.get();
        Objects.requireNonNull(brandsFragment);
    }

    @Override
    public void onHomeFragmentReady(HomeFragment homeFragment) {
        // HomeFragment is the only fragment here that gets two fields: shared preferences first,
        // then the location tracker.
        homeFragment.sharedPrefs = singletonComponent.sharedPrefsProvider.get();
        homeFragment.locationTracking = singletonComponent.locationTrackerProvider.get();
    }

    @Override
    public void onAccountAction(MyAccountFragment myAccountFragment) {
        myAccountFragment.sharedPrefs = singletonComponent.sharedPrefsProvider.get();
    }

    @Override
    public void onOrderSummaryUpdated(OrderSummaryFragment orderSummaryFragment) {
        orderSummaryFragment.sharedPrefs = singletonComponent.sharedPrefsProvider.get();
    }

    @Override
    public void onAddressSelected(AddressBottomSheet addressBottomSheet) {
        // authRepository is filled from the CustomerApi provider; the ResourceProvider value
        // fetched on the next line is not kept.
        addressBottomSheet.authRepository = singletonComponent.authRepositoryProvider.get();
        singletonComponent.appPreferencesProvider.get();
    }

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public hb.a_2.c_2 a() {
        // Delegating gives fragments exactly the activity's 17 view model keys; each call still
        // builds a new ViewModelCImpl in the activity component.
        return activityComponent.a();
    }

    // Fragments without injected fields
    @Override
    public void injectSearchFragment() {
    }

    @Override
    public void inject() {
    }

    public void injectPreScheduleSummaryFragment() {
    }

    public void injectRewardsFragment() {
    }

    @Override
    public void dismiss() {
    }

    public void injectSubCategoryFragment() {
    }

    public void injectViewBookingDetailsFragment() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void reload() {
    }

    public void refreshContent() {
    }

    @Override
    public void onAccountAction() {
    }

    @Override
    public void next() {
    }

    @Override
    public void clear() {
    }

    public void reloadContent() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void yieldNow() {
    }

    @Override
    public void injectDetails() {
    }

    @Override
    public void injectList() {
    }

    @Override
    public void injectForm() {
    }

    @Override
    public void injectDialog() {
    }

    @Override
    public void injectReferral() {
    }
}
