/*
 * After a 1.5 s delay, opens the rating bottom sheet over the fragment's activity with the
 * fragment as its listener. The wrapper class lets Java run this as a coroutine block.
 */
package app.ui.support

import app.rating.RatingBottomSheet
import com.misabex.app.ui.fragment.ViewPlacedOrderFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun showRatingSheet(fragment: ViewPlacedOrderFragment) {
    kotlinx.coroutines.delay(1500)
    val activity = fragment.activity
    // A fragment detached during the delay has no activity, so no sheet is shown.
    if (activity != null) {
        // The listener is set on the class itself, so every sheet shares it.
        RatingBottomSheet.ratingListener = fragment
        RatingBottomSheet().show(activity.supportFragmentManager, "ratingAndReviewBottomSheet")
    }
}

/** Coroutine block for launch from Java; callers pass null for completion, which is not used. */
class ViewPlacedOrderRatingContinuation(private val fragment: ViewPlacedOrderFragment, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showRatingSheet(fragment)
}
