package internal;

/** Kotlin's Reflection under another name the code uses; see zb.p_2. */
public class Reflection extends zb.p_2 {
    protected Reflection() {
    }
}
