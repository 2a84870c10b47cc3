package functions;

/** Kotlin's Function1 under another name the code uses; see yb.l_2. */
public interface Function1<P1, R> extends yb.l_2<P1, R> {
}
