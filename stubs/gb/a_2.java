package gb;

/** Stands for dagger.hilt.android.internal.builders.ActivityComponentBuilder. */
public interface a_2 extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
