/*
 * Coroutine body that runs AwaitSourceBlock(activity, null) each time the activity reaches STARTED
 * and cancels it when the activity stops. repeatOnLifecycle suspends until the activity is
 * destroyed.
 */
package app.eka.bot

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import kotlinx.coroutines.CoroutineScope

class RepeatOnStartedCoroutine(
    private val activity: LaunchpadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        val t = Lifecycle.State.STARTED
        val e = activity
        val p = AwaitSourceBlock(e, null)
        e.repeatOnLifecycle(t, p)
    }
}
