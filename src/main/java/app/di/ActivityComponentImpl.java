/*
 * Activity-level injector: it fills fields of the app's activities from the singleton component's
 * providers, hands out fragment builders that carry this component, and supplies the set of view
 * model keys together with a view model component builder. Every injected value comes from
 * SingletonComponentImpl, so an activity and its fragments draw on the same provider fields. The
 * two parent components are fixed at construction and passed down to every builder created here.
 */
package app.di;

import com.misabex.app.tracking.LocationTrackingFailureActivity;
import com.misabex.app.ui.activity.LoginActivity;
import com.misabex.app.ui.activity.LoginOtpActivity;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.OnboardingActivity;
import com.misabex.app.ui.activity.SignupOtpActivity;
import com.misabex.app.ui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ActivityComponentImpl extends ActivityComponentImplBase {

    public final SingletonComponentImpl singletonComponent;
    /**
     * Field initializers run before the constructor body, so self is already set when j() passes
     * it to a FragmentComponentBuilder.
     */
    public final ActivityComponentImpl self = this;
    public final ActivityRetainedComponentImpl activityRetainedComponent;


    @Override
    public gb.c_2 j() {
        // Each call returns a new builder; the fragment component built from it keeps this
        // activity component as its parent, which is how FragmentComponentImpl.a() reaches a()
        // here.
        return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, self);
    }

    @Override
    public void injectLocationTrackingFailureActivity(LocationTrackingFailureActivity locationTrackingFailureActivity) {
        locationTrackingFailureActivity.locationTrackingUtil = singletonComponent.locationTrackerProvider.get();
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // Six activities receive the value of the same sharedPrefsProvider field; each assignment
        // calls get() at injection time.
        mainActivity.sharedPrefs = singletonComponent.sharedPrefsProvider.get();
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        splashActivity.sharedPrefs = singletonComponent.sharedPrefsProvider.get();
    }

    @Override
    public void injectSignupOtpActivity(SignupOtpActivity signupOtpActivity) {
        signupOtpActivity.sharedPrefs = singletonComponent.sharedPrefsProvider.get();
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        loginActivity.sharedPrefs = singletonComponent.sharedPrefsProvider.get();
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
        onboardingActivity.sharedPrefs = singletonComponent.sharedPrefsProvider.get();
    }

    @Override
    public void injectLoginOtpActivity(LoginOtpActivity loginOtpActivity) {
        loginOtpActivity.sharedPrefs = singletonComponent.sharedPrefsProvider.get();
    }

    // Activities without injected fields
    @Override
    public void injectSignUpActivity() {
    }

    @Override
    public void injectForgotPasswordActivity() {
    }

    @Override
    public hb.a_2.c_2 a() {
        // These 17 names must match the keys in ViewModelFactoryImpl.a() one for one; a view model
        // added on one side but not the other leaves the published keys and the provider map out
        // of step.
        ArrayList<String> list = new ArrayList<>(17);
        list.add("com.misabex.app.viewModel.AddressViewModel");
        list.add("com.misabex.app.appliances.ApplianceDetailsViewModel");
        list.add("com.misabex.app.appliances.AppliancesViewModel");
        list.add("com.misabex.app.viewModel.BookingViewModel");
        list.add("com.misabex.app.viewModel.BrandsViewModel");
        list.add("com.misabex.app.viewModel.CategoriesViewModel");
        list.add("com.misabex.app.viewModel.CouponsAndOffersViewModel");
        list.add("com.misabex.app.viewModel.ForgotPasswordViewModel");
        list.add("com.misabex.app.viewModel.HomeViewModel");
        list.add("com.misabex.app.viewModel.LoginViewModel");
        list.add("com.misabex.app.viewModel.MainViewModel");
        list.add("com.misabex.app.viewModel.OrderViewModel");
        list.add("com.misabex.app.rating.RatingAndReviewViewModel");
        list.add("com.misabex.app.viewModel.ReferAndEarnViewModel");
        list.add("com.misabex.app.search.SearchViewModel");
        list.add("com.misabex.app.viewModel.ServiceRequestViewModel");
        list.add("com.misabex.app.viewModel.SignUpViewModel");
        // With 17 entries the last branch is taken: the list goes into a HashSet, which drops any
        // duplicate name, and is wrapped so callers cannot modify it. The empty and single-entry
        // branches only matter if the list shrinks to zero or one name.
        Set<String> viewModelKeys = list.isEmpty() ? Collections.<String>emptySet()
                : list.size() == 1 ? Collections.singleton(list.get(0))
                : Collections.unmodifiableSet(new HashSet<>(list));
        // A fresh ViewModelCImpl is made on every call, so each caller gets its own builder tied
        // to the same singleton and retained components.
        ViewModelCImpl viewModelComponentBuilder = new ViewModelCImpl(singletonComponent, activityRetainedComponent);
        return new hb.a_2.c_2(viewModelKeys, viewModelComponentBuilder);
    }

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
