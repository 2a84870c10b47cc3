package lb;

import dagger.internal.DoubleCheck;

/** Stands for dagger.internal.DoubleCheck: a(provider) is DoubleCheck.provider(provider). */
public final class a_2 {
    private a_2() {
    }

    public static <T> nb.a_2<T> a(nb.a_2<T> delegate) {
        return DoubleCheck.provider(delegate)::get;
    }
}
