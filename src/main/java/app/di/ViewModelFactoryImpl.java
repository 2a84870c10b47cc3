/*
 * View model component: it maps each view model's class name to a provider that constructs that
 * view model from singleton-scoped dependencies. ViewModelCImpl.build() creates it, and a()
 * returns the map, whose keys are the same 17 strings that ActivityComponentImpl.a() publishes. A
 * lookup by key selects a provider field. That field's fixed id picks one branch of
 * SwitchingProvider.get(), which reads each constructor argument from SingletonComponentImpl's
 * provider fields at that moment. No assisted view models are registered.
 */
package app.di;

import a2.r_2;

import androidx.lifecycle.p0_2;

import com.misabex.app.appliances.ApplianceDetailsViewModel;
import com.misabex.app.appliances.AppliancesViewModel;
import com.misabex.app.rating.RatingAndReviewViewModel;
import com.misabex.app.search.SearchViewModel;
import com.misabex.app.viewModel.AddressViewModel;
import com.misabex.app.viewModel.BookingViewModel;
import com.misabex.app.viewModel.BrandsViewModel;
import com.misabex.app.viewModel.CategoriesViewModel;
import com.misabex.app.viewModel.CouponsAndOffersViewModel;
import com.misabex.app.viewModel.ForgotPasswordViewModel;
import com.misabex.app.viewModel.HomeViewModel;
import com.misabex.app.viewModel.LoginViewModel;
import com.misabex.app.viewModel.MainViewModel;
import com.misabex.app.viewModel.OrderViewModel;
import com.misabex.app.viewModel.ReferAndEarnViewModel;
import com.misabex.app.viewModel.ServiceRequestViewModel;
import com.misabex.app.viewModel.SignUpViewModel;

import java.util.Collections;
import java.util.Map;

public final class ViewModelFactoryImpl extends ViewModelComponentImplBase {

    /**
     * Each field is a raw SwitchingProvider whose id, set in the constructor, decides which view
     * model it builds.
     */
    public SwitchingProvider addressViewModelProvider;
    public SwitchingProvider applianceDetailsViewModelProvider;
    public SwitchingProvider appliancesViewModelProvider;
    public SwitchingProvider bookingViewModelProvider;
    public SwitchingProvider brandsViewModelProvider;
    public SwitchingProvider categoriesViewModelProvider;
    public SwitchingProvider couponsAndOffersViewModelProvider;
    public SwitchingProvider forgotPasswordViewModelProvider;
    public SwitchingProvider homeViewModelProvider;
    public SwitchingProvider loginViewModelProvider;
    public SwitchingProvider mainViewModelProvider;
    public SwitchingProvider orderViewModelProvider;
    public SwitchingProvider ratingAndReviewViewModelProvider;
    public SwitchingProvider referAndEarnViewModelProvider;
    public SwitchingProvider searchViewModelProvider;
    public SwitchingProvider serviceRequestViewModelProvider;
    public SwitchingProvider signUpViewModelProvider;

    public ViewModelFactoryImpl(SingletonComponentImpl singletonComponent,
                                ActivityRetainedComponentImpl activityRetainedComponent) {
        // Ids run from 0 to 16 in the same alphabetical order as the map keys in a() and the cases
        // in SwitchingProvider.get(). Adding a view model means either shifting ids in all three
        // places or appending a new id at the end of each.
        this.addressViewModelProvider = new SwitchingProvider<>(singletonComponent, 0);
        this.applianceDetailsViewModelProvider = new SwitchingProvider<>(singletonComponent, 1);
        this.appliancesViewModelProvider = new SwitchingProvider<>(singletonComponent, 2);
        this.bookingViewModelProvider = new SwitchingProvider<>(singletonComponent, 3);
        this.brandsViewModelProvider = new SwitchingProvider<>(singletonComponent, 4);
        this.categoriesViewModelProvider = new SwitchingProvider<>(singletonComponent, 5);
        this.couponsAndOffersViewModelProvider = new SwitchingProvider<>(singletonComponent, 6);
        this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonComponent, 7);
        this.homeViewModelProvider = new SwitchingProvider<>(singletonComponent, 8);
        this.loginViewModelProvider = new SwitchingProvider<>(singletonComponent, 9);
        this.mainViewModelProvider = new SwitchingProvider<>(singletonComponent, 10);
        this.orderViewModelProvider = new SwitchingProvider<>(singletonComponent, 11);
        this.ratingAndReviewViewModelProvider = new SwitchingProvider<>(singletonComponent, 12);
        this.referAndEarnViewModelProvider = new SwitchingProvider<>(singletonComponent, 13);
        this.searchViewModelProvider = new SwitchingProvider<>(singletonComponent, 14);
        this.serviceRequestViewModelProvider = new SwitchingProvider<>(singletonComponent, 15);
        this.signUpViewModelProvider = new SwitchingProvider<>(singletonComponent, 16);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, nb.a_2<p0_2>> a() {
        r_2 mapBuilder = new r_2();
        // Keys are fully qualified class names; a lookup with a simple name or a mistyped package
        // finds no entry.
        mapBuilder.l("com.misabex.app.viewModel.AddressViewModel", addressViewModelProvider);
        mapBuilder.l("com.misabex.app.appliances.ApplianceDetailsViewModel", applianceDetailsViewModelProvider);
        mapBuilder.l("com.misabex.app.appliances.AppliancesViewModel", appliancesViewModelProvider);
        mapBuilder.l("com.misabex.app.viewModel.BookingViewModel", bookingViewModelProvider);
        mapBuilder.l("com.misabex.app.viewModel.BrandsViewModel", brandsViewModelProvider);
        mapBuilder.l("com.misabex.app.viewModel.CategoriesViewModel", categoriesViewModelProvider);
        mapBuilder.l("com.misabex.app.viewModel.CouponsAndOffersViewModel", couponsAndOffersViewModelProvider);
        mapBuilder.l("com.misabex.app.viewModel.ForgotPasswordViewModel", forgotPasswordViewModelProvider);
        mapBuilder.l("com.misabex.app.viewModel.HomeViewModel", homeViewModelProvider);
        // Worked lookup: the LoginViewModel key maps to loginViewModelProvider with id 9, so get()
        // takes case 9 and builds a LoginViewModel from the customer API and the resource
        // provider.
        mapBuilder.l("com.misabex.app.viewModel.LoginViewModel", loginViewModelProvider);
        mapBuilder.l("com.misabex.app.viewModel.MainViewModel", mainViewModelProvider);
        mapBuilder.l("com.misabex.app.viewModel.OrderViewModel", orderViewModelProvider);
        mapBuilder.l("com.misabex.app.rating.RatingAndReviewViewModel", ratingAndReviewViewModelProvider);
        mapBuilder.l("com.misabex.app.viewModel.ReferAndEarnViewModel", referAndEarnViewModelProvider);
        mapBuilder.l("com.misabex.app.search.SearchViewModel", searchViewModelProvider);
        mapBuilder.l("com.misabex.app.viewModel.ServiceRequestViewModel", serviceRequestViewModelProvider);
        mapBuilder.l("com.misabex.app.viewModel.SignUpViewModel", signUpViewModelProvider);
        return mapBuilder.build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // An empty map means no view model in this factory is built through assisted injection.
        return Collections.<String, Object>emptyMap();
    }

    /**
     * These providers are stored unwrapped, so every get() constructs a new view model, reading
     * each argument from a singleton provider field at that moment.
     */
    public static final class SwitchingProvider<T> implements nb.a_2<T> {

        public final SingletonComponentImpl singletonComponent;

        public final int id;

        public SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Every case passes the ResourceProvider value as the last constructor argument; the
            // comment on each case names the key it serves.
            switch (id) {
                case 0: // com.misabex.app.viewModel.AddressViewModel
                    // Java evaluates these arguments left to right, so the providers are asked in
                    // the order the constructor lists its parameters.
                    return (T) new AddressViewModel(singletonComponent.authRepositoryProvider.get(), singletonComponent.sharedPrefsProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 1: // com.misabex.app.appliances.ApplianceDetailsViewModel
                    return (T) new ApplianceDetailsViewModel(singletonComponent.authRepositoryProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 2: // com.misabex.app.appliances.AppliancesViewModel
                    // AppliancesViewModel takes both APIs; apiServiceProvider yields the Retrofit
                    // DeviceApi built in SingletonComponentImpl case 7, with the auth interceptor
                    // on its client.
                    return (T) new AppliancesViewModel(singletonComponent.apiServiceProvider.get(), singletonComponent.authRepositoryProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 3: // com.misabex.app.viewModel.BookingViewModel
                    return (T) new BookingViewModel(singletonComponent.authRepositoryProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 4: // com.misabex.app.viewModel.BrandsViewModel
                    return (T) new BrandsViewModel(singletonComponent.apiServiceProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 5: // com.misabex.app.viewModel.CategoriesViewModel
                    return (T) new CategoriesViewModel(singletonComponent.apiServiceProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 6: // com.misabex.app.viewModel.CouponsAndOffersViewModel
                    return (T) new CouponsAndOffersViewModel(singletonComponent.apiServiceProvider.get(), singletonComponent.authRepositoryProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 7: // com.misabex.app.viewModel.ForgotPasswordViewModel
                    return (T) new ForgotPasswordViewModel(singletonComponent.authRepositoryProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 8: // com.misabex.app.viewModel.HomeViewModel
                    // HomeViewModel takes five dependencies; the DeviceCache argument is the
                    // single shared instance that SingletonComponentImpl case 8 returns.
                    return (T) new HomeViewModel(singletonComponent.apiServiceProvider.get(), singletonComponent.authRepositoryProvider.get(), singletonComponent.sharedPrefsProvider.get(), singletonComponent.apiConfigProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 9: // com.misabex.app.viewModel.LoginViewModel
                    return (T) new LoginViewModel(singletonComponent.authRepositoryProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 10: // com.misabex.app.viewModel.MainViewModel
                    // MainViewModel is the only view model that receives the asset manager, so it
                    // is the one that fails with NullPointerException if the application returns
                    // no assets object.
                    return (T) new MainViewModel(singletonComponent.apiServiceProvider.get(), singletonComponent.authRepositoryProvider.get(), singletonComponent.sharedPrefsProvider.get(), singletonComponent.assetManagerProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 11: // com.misabex.app.viewModel.OrderViewModel
                    return (T) new OrderViewModel(singletonComponent.authRepositoryProvider.get(), singletonComponent.apiServiceProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 12: // com.misabex.app.rating.RatingAndReviewViewModel
                    return (T) new RatingAndReviewViewModel(singletonComponent.authRepositoryProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 13: // com.misabex.app.viewModel.ReferAndEarnViewModel
                    return (T) new ReferAndEarnViewModel(singletonComponent.apiServiceProvider.get(), singletonComponent.authRepositoryProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 14: // com.misabex.app.search.SearchViewModel
                    return (T) new SearchViewModel(singletonComponent.apiServiceProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 15: // com.misabex.app.viewModel.ServiceRequestViewModel
                    // ServiceRequestViewModel takes shared preferences but not the customer API.
                    return (T) new ServiceRequestViewModel(singletonComponent.apiServiceProvider.get(), singletonComponent.sharedPrefsProvider.get(), singletonComponent.appPreferencesProvider.get());

                case 16: // com.misabex.app.viewModel.SignUpViewModel
                    return (T) new SignUpViewModel(singletonComponent.authRepositoryProvider.get(), singletonComponent.appPreferencesProvider.get());

                default:
                    // Any id outside 0 to 16 throws; the constructor uses only ids in that range,
                    // so this branch is reached only if a new provider is given an id with no
                    // case.
                    throw new AssertionError(id);
            }
        }
    }
}
