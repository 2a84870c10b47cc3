/*
 * Collects the interfaces the activity component must satisfy: one injector interface per
 * activity, plus the Hilt activity component and further contracts. The class has no body, so
 * ActivityComponentImpl carries every implementation, and adding an interface here obliges
 * ActivityComponentImpl to implement its methods.
 */
package app.di;

import app.activity.ForgotPasswordActivityInjector;
import app.activity.LoginActivityInjector;
import app.activity.LoginOtpActivityInjector;
import app.activity.MainActivityInjector;
import app.activity.OnboardingActivityInjector;
import app.activity.SignUpActivityInjector;
import app.activity.SignupOtpActivityInjector;
import app.activity.SplashActivityInjector;
import app.tracking.LocationTrackingFailureActivityInjector;

import dagger.hilt.android.components.ActivityComponent;

public abstract class ActivityComponentImplBase implements LocationTrackingFailureActivityInjector,
        OnboardingActivityInjector, LoginActivityInjector, SplashActivityInjector,
        LoginOtpActivityInjector, MainActivityInjector, SignupOtpActivityInjector, SignUpActivityInjector,
        ForgotPasswordActivityInjector, hb.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        ActivityComponent,
        kb.a_2 {

}
