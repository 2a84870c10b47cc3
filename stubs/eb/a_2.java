package eb;

/** Stands for dagger.hilt.android.components.ActivityRetainedComponent (a marker). */
public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
