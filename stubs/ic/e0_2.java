package ic;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands for the class into which R8 merged kotlin.jvm.internal.Intrinsics with kotlinx.coroutines'
 * launch: the code still calls launch under this name (g0). ic.Intrinsics, the name the code gives
 * the merged class where it uses it as a type, is an empty subclass.
 */
public class e0_2 {
    protected e0_2() {
    }

    /** launch(scope, context, start, block) with Kotlin's default-argument mask: bit 1 = no context. */
    public static Job g0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}
