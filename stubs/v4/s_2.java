package v4;

/**
 * Stand-in for the package-private parts of transport-runtime's SQLiteEventStore (obfuscated
 * v4.s_2) that R8 merged into ListenerDispatcher: a_2 = SQLiteEventStore.Function (a = apply) and
 * b_2 = SQLiteEventStore.Metadata.
 */
public final class s_2 {
    private s_2() {
    }

    public interface a_2 {
        Object a(Object input);
    }

    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
