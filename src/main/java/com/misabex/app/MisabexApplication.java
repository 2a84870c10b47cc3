package com.misabex.app;

import androidx.work.Configuration;

import app.di.BaseApplication;

/**
 * The application named in the manifest. BaseApplication builds the singleton component and
 * injects it in onCreate. WorkManager (the token refresh) starts on first use with the default
 * configuration, also where no startup provider runs.
 */
public class MisabexApplication extends BaseApplication implements Configuration.Provider {
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
