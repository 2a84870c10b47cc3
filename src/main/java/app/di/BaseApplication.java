/*
 * Application base that owns the component manager and runs its injection once in onCreate(),
 * before the platform's own onCreate() runs. The manager's supplier builds the root
 * SingletonComponentImpl from an ib.a_2 wrapping this application.
 */
package app.di;

import android.app.Application;

import com.misabex.app.MisabexApplication;

public abstract class BaseApplication extends Application
        implements kb.b_2 {

    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {
                        @Override
                        public Object get() {
                            return new SingletonComponentImpl(new ib.a_2(BaseApplication.this));
                        }
                    });

    @Override
    public final Object l() {
        return componentManager.l();
    }

    @Override
    public void onCreate() {
        // The flag makes any repeat onCreate() call skip injection.
        if (!injected) {
            injected = true;
            // Do injection.
            ApplicationInjector component = (ApplicationInjector) componentManager.l();

            // This cast throws ClassCastException unless the concrete application is the imported
            // application class.
            MisabexApplication misabexApplication = (MisabexApplication) this;
            component.injectApplication();
        }
        super.onCreate();
    }
}
