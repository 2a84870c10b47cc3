package functions;

/** Kotlin's Function2 under another name the code uses; see yb.p_2. */
public interface Function2<P1, P2, R> extends yb.p_2<P1, P2, R> {
}
