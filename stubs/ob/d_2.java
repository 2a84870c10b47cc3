package ob;

/**
 * Stands for kotlin.Lazy (getValue() kept its name). The code also calls it ob.Lazy,
 * lazy.LazyValue and core.Lazy: those are empty subinterfaces; and lazy.Lazy, which this one
 * extends, because the code passes a d_2 where it wrote lazy.Lazy. A Lazy the library makes is
 * handed to the code in an Of, which passes each call on to it.
 */
public interface d_2<T> extends lazy.Lazy<T> {

    /** A library-made kotlin.Lazy under the names the code types it with. */
    final class Of<T> implements ob.Lazy<T>, lazy.LazyValue<T>, core.Lazy<T> {
        private final kotlin.Lazy<T> lazy;

        public Of(kotlin.Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
