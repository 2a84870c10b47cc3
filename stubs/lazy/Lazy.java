package lazy;

/**
 * Kotlin's Lazy under another name the code uses; see ob.d_2. The code hands values typed under
 * its other names (ob.d_2, ob.Lazy) to parameters of this one, so they extend it.
 */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
