package gc;

import kotlin.text.StringsKt;

/**
 * Stands for kotlin.text.StringsKt (its StringsKt__StringsKt and StringsKt__StringsJVMKt parts).
 * The code calls it under several names (gc.r_2, gc.StringsKt, gc.StringSearch, gc.n, text.Strings,
 * text.StringUtils, text.TextMatcher, text.TextTrimmer): this class holds the members, the other names are empty
 * subclasses. The two-argument equality forms (A, matches(String, String)) are equals with
 * ignoreCase true, the constant R8 dropped.
 */
public class r_2 {
    protected r_2() {
    }

    public static CharSequence a0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean H(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean A(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static boolean matches(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
