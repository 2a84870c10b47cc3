package pc;

/**
 * Stand-in for kotlinx.coroutines.sync.Empty (the lock-state holder of the old MutexImpl), which
 * R8 merged into ColorTypeAdapter. It is internal and no longer exists in kotlinx-coroutines 1.7.
 */
public final class a_2 {
    public final Object locked;

    public a_2(Object locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "Empty[" + locked + "]";
    }
}
