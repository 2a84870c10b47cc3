package components;

/** dagger.hilt.internal.GeneratedComponent under another name the code uses; see kb.a_2. */
public interface GeneratedComponent extends kb.a_2 {
}
