package app.ui.support

import com.misabex.app.ui.fragment.HomeFragment
import timber.log.Timber

suspend fun observeHomeLocation(fragment: HomeFragment) {
    Timber.tag("Location")
    Timber.d("launchWhenResumed")
    // Tracking starts 1.5 s later and is skipped if the coroutine is cancelled first.
    kotlinx.coroutines.delay(1500)
    Timber.tag("Location")
    Timber.d("Start Tracking ------------")
    fragment.startLocationTracking()
}
