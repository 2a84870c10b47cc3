package dagger.hilt.android.internal.managers;

/**
 * Stands for dagger.hilt.android.internal.managers.ApplicationComponentManager (a final class, so
 * it holds one); l() is its generatedComponent().
 */
public final class d_2 implements kb.b_2 {
    private final ApplicationComponentManager componentManager;

    public d_2(ComponentSupplier componentCreator) {
        this.componentManager = new ApplicationComponentManager(componentCreator);
    }

    @Override
    public Object l() {
        return componentManager.generatedComponent();
    }
}
