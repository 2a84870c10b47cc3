/*
 * Activities gain field injection from here with no setup of their own. The constructor registers
 * a context listener that calls inject(). inject() gets the component from a component manager,
 * which is created lazily and at most once. It then casts that component to the injector interface
 * that matches the concrete activity class. View models come through Hilt's activity factory, so a
 * subclass only has to be one of the listed activity classes.
 */
package base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.activity.ForgotPasswordActivityInjector;
import app.activity.LoginActivityInjector;
import app.activity.LoginOtpActivityInjector;
import app.activity.MainActivityInjector;
import app.activity.OnboardingActivityInjector;
import app.activity.SignUpActivityInjector;
import app.activity.SignupOtpActivityInjector;
import app.activity.SplashActivityInjector;
import app.tracking.LocationTrackingFailureActivityInjector;

import com.misabex.app.tracking.LocationTrackingFailureActivity;
import com.misabex.app.ui.activity.ForgotPasswordActivity;
import com.misabex.app.ui.activity.LoginActivity;
import com.misabex.app.ui.activity.LoginOtpActivity;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.activity.OnboardingActivity;
import com.misabex.app.ui.activity.SignUpActivity;
import com.misabex.app.ui.activity.SignupOtpActivity;
import com.misabex.app.ui.activity.SplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import session.SessionManager;

/**
 * Hilt-style base of every activity: supplies the activity component and injects the activity's
 * fields once, when the context becomes available (before onCreate runs). Shared actions of the
 * screens (logout) live here too.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked check in componentManager() sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so a repeated inject() call returns at once and fields
     * are filled at most once for each instance.
     */
    public boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor, so injection happens as soon as a context is attached,
        // before any subclass code can read its injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked again inside the lock, so two threads racing here still create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // The component must implement the injector interface of the concrete activity; if it does
        // not, the cast below throws ClassCastException.
        Object component = generatedComponent();
        // The first matching check wins. An activity that matches none of these classes gets no
        // injection and no error. The sign-up and forgot-password injectors take no activity, so
        // those two screens receive no fields here.
        if (this instanceof SplashActivity) {
            ((SplashActivityInjector) component).injectSplashActivity((SplashActivity) this);
        } else if (this instanceof OnboardingActivity) {
            ((OnboardingActivityInjector) component).injectOnboardingActivity((OnboardingActivity) this);
        } else if (this instanceof LoginActivity) {
            ((LoginActivityInjector) component).injectLoginActivity((LoginActivity) this);
        } else if (this instanceof LoginOtpActivity) {
            ((LoginOtpActivityInjector) component).injectLoginOtpActivity((LoginOtpActivity) this);
        } else if (this instanceof SignUpActivity) {
            ((SignUpActivityInjector) component).injectSignUpActivity();
        } else if (this instanceof SignupOtpActivity) {
            ((SignupOtpActivityInjector) component).injectSignupOtpActivity((SignupOtpActivity) this);
        } else if (this instanceof ForgotPasswordActivity) {
            ((ForgotPasswordActivityInjector) component).injectForgotPasswordActivity();
        } else if (this instanceof MainActivity) {
            ((MainActivityInjector) component).injectMainActivity((MainActivity) this);
        } else if (this instanceof LocationTrackingFailureActivity) {
            ((LocationTrackingFailureActivityInjector) component).injectLocationTrackingFailureActivity((LocationTrackingFailureActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models that Hilt provides come from this activity's
        // component and all other view models fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Ends the session through SessionManager: the session keys are cleared and the app restarts at
     * its launcher, which opens the login screen.
     */
    public void doLogout(NavController navController) {
        // This activity is the context SessionManager uses to clear the session and restart the
        // app.
        SessionManager.logout(this);
    }
}
