package yb;

/** Kotlin's Function0 under the name R8 gave it; see yb.Function0. */
public interface a_2<R> extends yb.Function0<R> {
}
