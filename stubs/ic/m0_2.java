package ic;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands for kotlinx.coroutines.Dispatchers: b is Dispatchers.IO. */
public final class m0_2 {
    private m0_2() {
    }

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
