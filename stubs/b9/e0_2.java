package b9;

/**
 * Stand-in for firebase-messaging's package-private TopicsSubscriber (obfuscated b9.e0_2), whose
 * sync check R8 merged into ListenerDispatcher: h = its TopicsStore, g = syncScheduledOrRunning,
 * g(long) = syncWithDelaySecondsInternal.
 */
public final class e0_2 {
    public boolean g;
    public final Store h = new Store();

    public void g(long delaySeconds) {
        synchronized (this) {
            g = true;
        }
    }

    /** TopicsStore: a() = getNextTopicOperation(). */
    public static final class Store {
        public Object a() {
            return null;
        }
    }
}
