package app.hilt.context;

/** Hilt's FragmentGetContextFix under another name the code uses; see fb.a_2. */
public class ContextUtils extends fb.a_2 {
    protected ContextUtils() {
    }
}
