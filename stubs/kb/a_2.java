package kb;

/** Stands for dagger.hilt.internal.GeneratedComponent, the marker of the generated components. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
