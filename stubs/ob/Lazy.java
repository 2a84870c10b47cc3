package ob;

/** Kotlin's Lazy under another name the code uses; see ob.d_2. */
public interface Lazy<T> extends ob.d_2<T> {
}
