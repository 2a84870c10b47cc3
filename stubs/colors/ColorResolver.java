package colors;

/** ContextCompat (androidx.core.content) under another name the code uses; see b0.a_2. */
public class ColorResolver extends b0.a_2 {
    protected ColorResolver() {
    }
}
