package android.support.v4.media;

/**
 * Not a library API: an R8 outline that starts a string concatenation (new StringBuilder(s)),
 * under the name the code calls it by.
 */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
