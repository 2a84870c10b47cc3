package internal;

/** Kotlin's Lambda under another name the code uses; see zb.i_2. */
public abstract class LambdaBase<R> extends zb.i_2<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
