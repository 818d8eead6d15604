package ui.listener

import com.cysalix.eka.ui.activity.SplashActivity

/**
 * Callbacks handed to `OrbiNavigator.launch` from [SplashActivity]. Each variant `finish()`es the
 * host activity.
 */
internal class SplashFinishCallback(
    private val activity: SplashActivity,
    private val kind: Int,
) : () -> Unit {
    /**
     * Every kind value, known or not, ends in activity.finish().
     */
    override fun invoke() = when (kind) {
        0 -> { SplashActivity.DEFAULT_INDEX; activity.finish() }
        else -> activity.finish()
    }
}
