package kb;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands for dagger.hilt.internal.GeneratedComponentManager&lt;Object&gt;, whose generatedComponent()
 * the code calls l(): the classes implement l(), and Hilt's generatedComponent() hands on to it.
 * The other names the code gives it (kb.GeneratedComponentHolder, component.*, components.*,
 * app.hilt.component.*) are implemented with generatedComponent() itself.
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object l();

    @Override
    default Object generatedComponent() {
        return l();
    }
}
