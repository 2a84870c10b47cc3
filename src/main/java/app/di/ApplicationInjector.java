package app.di;

/**
 * BaseApplication casts its component to this and calls injectApplication once, before
 * super.onCreate().
 */
public interface ApplicationInjector {
    void injectApplication();
}
