package text;

/** StringsKt (kotlin.text) under another name the code uses; see gc.r_2. */
public class Strings extends gc.r_2 {
    protected Strings() {
    }
}
