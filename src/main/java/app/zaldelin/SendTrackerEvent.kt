package app.zaldelin

import app.ads2.TrackerEvent
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import kotlinx.coroutines.coroutineScope

/** Logs the extra-small native ad tracker event for the activity. */
class SendTrackerEvent(private val activity: ZaldeLinActivity) {
    suspend operator fun invoke() {
        // coroutineScope makes invoke return only after any children started in the block finish.
        coroutineScope {
            TrackerEvent.log("sa_tracker_native_extra_small", activity)
        }
    }
}
