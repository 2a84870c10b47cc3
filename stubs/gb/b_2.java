package gb;

/**
 * Stands for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder, the builder
 * that ActivityRetainedComponentBuilderEntryPoint.retainedComponentBuilder() returns.
 */
public interface b_2 extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
