package component;

/**
 * dagger.hilt.internal.GeneratedComponentManager&lt;Object&gt; under another name the code uses (see
 * kb.b_2); the classes implementing it define generatedComponent() themselves.
 */
public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
