package yb;

/**
 * Stands for kotlin.jvm.functions.Function0, whose invoke() R8 renamed d(). The app's lambdas
 * implement it under either name; each default hands on to the other. The code also calls it
 * yb.a_2, functions.Function0 and function.Function0: those are empty subinterfaces (a_2 of this
 * one, the others of a_2), because the code hands values typed under those names to variables of
 * this one and of a_2.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {

    default R d() {
        return invoke();
    }

    @Override
    default R invoke() {
        return d();
    }
}
