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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Gathers one injector interface per activity, so ActivityComponentImpl must supply each inject
 * method. A new activity needs its injector added here and its method added there.
 */
public abstract class ActivityComponentImplBase implements LocationTrackingFailureActivityInjector,
        OnboardingActivityInjector, LoginActivityInjector, SplashActivityInjector,
        LoginOtpActivityInjector, MainActivityInjector, SignupOtpActivityInjector, SignUpActivityInjector,
        ForgotPasswordActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityComponent,
        GeneratedComponent {

}
