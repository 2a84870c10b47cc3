package util;

/** Kotlin's Intrinsics (and the app's merged helpers) under another name the code uses; see ic.e0_2. */
public class CommonUtils extends ic.e0_2 {
    protected CommonUtils() {
    }
}
