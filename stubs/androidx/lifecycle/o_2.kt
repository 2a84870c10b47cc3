package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stands for the block of LifecycleCoroutineScope.launchWhenResumed as R8 named it: launched in
 * [scope], it runs [block] while the scope's lifecycle is at least RESUMED. (Which of the
 * launchWhen* blocks R8 named o is not known; Resumed is what the app's other delayed start logs.)
 */
@Suppress("DEPRECATION")
class o_2(
    private val scope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) {
        // The scope's lifecycle is internal to the library, so the block goes through the public
        // launchWhenResumed and this waits for it.
        scope.launchWhenResumed(block).join()
    }
}
