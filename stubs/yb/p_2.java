package yb;

/**
 * Stands for kotlin.jvm.functions.Function2, whose invoke(P1, P2) R8 renamed l(Object, Object).
 * The app's lambdas implement it under either name; each default hands on to the other. The code
 * also calls it yb.Function2, app.functions.Function2 and functions.Function2: those are empty
 * subinterfaces.
 */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {

    default R l(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    @Override
    default R invoke(P1 p1, P2 p2) {
        return l(p1, p2);
    }
}
