package com.misabex.app;

import app.di.BaseApplication;

/**
 * The application named in the manifest. BaseApplication builds the singleton component and
 * injects it in onCreate.
 */
public class MisabexApplication extends BaseApplication {
}
