package app.logging;

/** Timber (timber.log.Timber) under another name the code uses; see id.a_2. */
public class AppLogger extends id.a_2 {
    protected AppLogger() {
    }
}
