package internal;

/** Kotlin's Reflection under another name the code uses; see zb.p_2. */
public class ReflectionFactory extends zb.p_2 {
    protected ReflectionFactory() {
    }
}
