package pb;

import java.util.Set;

import kotlin.collections.EmptySet;

/** Stands for kotlin.collections.EmptySet: a is EmptySet.INSTANCE. */
public final class p_2 {
    private p_2() {
    }

    public static final Set a = EmptySet.INSTANCE;
}
