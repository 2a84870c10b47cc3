package gc;

/** StringsKt (kotlin.text) under another name the code uses; see gc.r_2. */
public class n extends gc.r_2 {
    protected n() {
    }
}
