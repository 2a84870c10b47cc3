package app.strings;

/** Kotlin's Intrinsics (its stringPlus) under another name the code uses; see ic.e0_2. */
public class StringConcatUtils extends ic.e0_2 {
    protected StringConcatUtils() {
    }
}
