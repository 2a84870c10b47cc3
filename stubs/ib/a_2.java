package ib;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Stands for dagger.hilt.android.internal.modules.ApplicationContextModule (a final class, so it
 * holds one); y9.n.a(module) hands it to ApplicationContextModule_ProvideContextFactory.
 */
public final class a_2 {
    public final ApplicationContextModule module;

    public a_2(Context applicationContext) {
        this.module = new ApplicationContextModule(applicationContext);
    }
}
