package runtime;

/** Kotlin's Reflection under another name the code uses; see zb.p_2. */
public class KClassFactory extends zb.p_2 {
    protected KClassFactory() {
    }
}
