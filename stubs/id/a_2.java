package id;

import timber.log.Timber;

/**
 * Stands for timber.log.Timber (Timber 5). The code calls it under several names (id.a_2, id.Timber,
 * id.AppLogger, logging.AppLogger, app.logging.AppLogger): this class holds the members, the other
 * names are empty subclasses. Its static fields (a, Forest, INSTANCE, logger, LOG, log, instance,
 * delegate) are Timber.Forest: one object whose members hand on to Timber.Forest. The nested types
 * are the names the code gives Forest's type (b_2, Logger, LoggerHolder, Delegate); the object is
 * also a logging.AppLogger, because one caller holds it as that. loggers stands for Timber's tree
 * array, as R8 inlined Forest.e(Throwable) over it: its one tree hands on to Timber.Forest.e.
 */
public class a_2 {
    protected a_2() {
    }

    public static final Forest a = new Forest();
    public static final Forest Forest = a;
    public static final Forest INSTANCE = a;
    public static final Forest logger = a;
    public static final Forest LOG = a;
    public static final Forest log = a;
    public static final Forest instance = a;
    public static final Forest delegate = a;
    public static final Tree[] loggers = {new Tree()};

    public static void log(String message) {
        Timber.Forest.d(message);
    }

    /** Timber.Forest's members under the names the code calls them by. */
    public interface b_2 {
        default void a(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        default void log(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        default void debug(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        default void d(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        default void b(String message, Object... args) {
            Timber.Forest.e(message, args);
        }

        default void error(String message, Object... args) {
            Timber.Forest.e(message, args);
        }

        default Timber.Tree h(String tag) {
            return Timber.Forest.tag(tag);
        }

        default Timber.Tree tag(String tag) {
            return Timber.Forest.tag(tag);
        }

        default Timber.Tree setTag(String tag) {
            return Timber.Forest.tag(tag);
        }
    }

    /** Timber.Forest's type under another name the code uses; see b_2. */
    public interface Logger extends b_2 {
    }

    /** Timber.Forest's type under another name the code uses; see b_2. */
    public interface LoggerHolder extends b_2 {
    }

    /** Timber.Forest's type under another name the code uses; see b_2. */
    public interface Delegate extends b_2 {
    }

    /** Timber.Forest: the one object behind the static fields. */
    public static final class Forest extends logging.AppLogger implements Logger, LoggerHolder, Delegate {
        private Forest() {
        }
    }

    /** Timber.Tree, as the code calls it: log(Throwable) is Tree.e(Throwable). */
    public static final class Tree {
        private Tree() {
        }

        public void log(Throwable t) {
            Timber.Forest.e(t);
        }
    }
}
