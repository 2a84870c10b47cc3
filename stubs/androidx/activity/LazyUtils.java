package androidx.activity;

/** Kotlin's LazyKt under another name the code uses; see androidx.activity.m_2. */
public class LazyUtils extends m_2 {
    protected LazyUtils() {
    }
}
