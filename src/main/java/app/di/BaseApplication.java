package app.di;

import android.app.Application;

import com.misabex.app.MisabexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application
        implements GeneratedComponentManager<Object> {

    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return new SingletonComponentImpl(new ApplicationContextModule(BaseApplication.this));
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one run per instance, even if onCreate is called again.
        // Injection always happens before super.onCreate().
        if (!injected) {
            injected = true;
            // Do injection.
            ApplicationInjector component = (ApplicationInjector) componentManager.generatedComponent();

            MisabexApplication misabexApplication = (MisabexApplication) this;
            component.injectApplication();
        }
        super.onCreate();
    }
}
