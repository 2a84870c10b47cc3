package app.activity;

import com.misabex.app.ui.activity.MainActivity;

/**
 * The activity component implements this to fill the injected fields of MainActivity.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
