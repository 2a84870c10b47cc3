package app.util;

/** The merged ViewBindings / Preconditions / LifecycleOwnerKt helpers under another name the code uses; see d.a_2. */
public class a_2 extends d.a_2 {
    protected a_2() {
    }
}
