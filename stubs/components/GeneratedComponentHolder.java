package components;

/**
 * dagger.hilt.internal.GeneratedComponentManager&lt;Object&gt; under another name the code uses (see
 * kb.b_2); the classes implementing it define generatedComponent() themselves, and getComponent()
 * is the code's name for it.
 */
public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    default Object getComponent() {
        return generatedComponent();
    }
}
