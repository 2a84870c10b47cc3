package zb;

/** Kotlin's Lambda under another name the code uses; see zb.i_2. */
public abstract class Lambda<R> extends zb.i_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
