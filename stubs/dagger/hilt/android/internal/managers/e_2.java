package dagger.hilt.android.internal.managers;

/** Stands for dagger.hilt.android.internal.managers.ComponentSupplier. */
public interface e_2 extends ComponentSupplier {
}
