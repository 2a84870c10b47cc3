package messaging;

/**
 * Stand-in for firebase-messaging's package-private WithinAppServiceConnection, whose bind
 * request R8 merged into ResultObserver.
 */
public final class ServiceBinder {
    /** A pending intent delivery to the bound service. */
    public static final class BindRequest {
        public void finish() {
        }
    }
}
