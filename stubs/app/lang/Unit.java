package app.lang;

/** Kotlin's Unit under another name the code uses; see ob.j_2. */
public class Unit extends ob.j_2 {
    protected Unit() {
    }
}
