package app.ui.support

import com.misabex.app.ui.fragment.HomeFragment
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun observeHomeLocation(fragment: HomeFragment) {
    Timber.tag("Location")
    Timber.d("launchWhenResumed")
    // Tracking starts 1.5 s later and is skipped if the coroutine is cancelled first.
    kotlinx.coroutines.delay(1500)
    Timber.tag("Location")
    Timber.d("Start Tracking ------------")
    HomeFragment.startLocationTracking(fragment)
}

/** Coroutine block for launch from Java; callers pass null for completion, which is not used. */
class HomeLocationObserverContinuation(private val fragment: HomeFragment, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeHomeLocation(fragment)
}
