package errors;

/**
 * Stands for kotlin.internal.PlatformImplementations (its JDK 7 form) as the code calls it:
 * INSTANCE.add(cause, exception) is cause.addSuppressed(exception).
 */
public final class ThrowableAdder {
    public static final ThrowableAdder INSTANCE = new ThrowableAdder();

    private ThrowableAdder() {
    }

    public void add(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
