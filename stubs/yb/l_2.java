package yb;

/**
 * Stands for kotlin.jvm.functions.Function1, whose invoke(P1) R8 renamed m(Object). The app's
 * lambdas implement it under either name; each default hands on to the other. The code also calls
 * it functions.Function1: an empty subinterface.
 */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {

    default R m(P1 p1) {
        return invoke(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return m(p1);
    }
}
