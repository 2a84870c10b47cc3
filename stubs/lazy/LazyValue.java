package lazy;

/** Kotlin's Lazy under another name the code uses; see ob.d_2. */
public interface LazyValue<T> extends ob.d_2<T> {
}
