package a3;

/**
 * Not a library API: an R8 outline of string concatenation (s1 + s2), under the name the code
 * calls it by.
 */
public final class r_2 {
    private r_2() {
    }

    public static String c(String first, String second) {
        return first + second;
    }
}
