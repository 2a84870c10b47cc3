package gc;

/** StringsKt (kotlin.text) under another name the code uses; see gc.r_2. */
public class StringSearch extends gc.r_2 {
    protected StringSearch() {
    }
}
