package zb;

/**
 * Stands for kotlin.jvm.internal.Lambda, the base of the app's lambda classes. The code also calls
 * it zb.Lambda, internal.Lambda and runtime., jvm., internal. and lambda.LambdaBase: those are
 * empty subclasses.
 */
public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
