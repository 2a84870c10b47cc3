package functions;

/** Kotlin's Function0 under another name the code uses; see yb.Function0. */
public interface Function0<R> extends yb.a_2<R> {
}
