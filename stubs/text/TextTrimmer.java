package text;

/** StringsKt (kotlin.text) under another name the code uses; see gc.r_2. */
public class TextTrimmer extends gc.r_2 {
    protected TextTrimmer() {
    }
}
