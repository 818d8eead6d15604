/*
 * Runs searchPlaceLaunchCoroutine's block whenever the activity is at least STARTED, cancelling it
 * below that, until destruction.
 */
package ui.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity

suspend fun searchPlaceStartedJob(activity: SearchPlaceActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED, searchPlaceLaunchCoroutine(activity))
}
