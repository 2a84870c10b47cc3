package y9;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Stands for dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory:
 * a(module) is provideContext(module).
 */
public final class n {
    private n() {
    }

    public static Context a(ib.a_2 module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
    }
}
