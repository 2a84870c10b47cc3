package nb;

/**
 * Stands for javax.inject.Provider under the code's name. The app's providers implement it with
 * get(), the real member, so it adds nothing.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
