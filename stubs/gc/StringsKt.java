package gc;

/** StringsKt (kotlin.text) under another name the code uses; see gc.r_2. */
public class StringsKt extends gc.r_2 {
    protected StringsKt() {
    }
}
