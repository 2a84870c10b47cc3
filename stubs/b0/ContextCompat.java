package b0;

/** ContextCompat (androidx.core.content) under another name the code uses; see b0.a_2. */
public class ContextCompat extends b0.a_2 {
    protected ContextCompat() {
    }
}
