/*
 * Routes component callbacks by mode: mode 0 treats target as a function and passes each new
 * Configuration to it, while any other mode treats target as a MapView and forwards low-memory
 * notices to it.
 */
package app.config

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.google.android.gms.maps.MapView

internal class ConfigurationCallbacks(
    private val target: Any,
    private val mode: Int,
) : ComponentCallbacks {

    private fun clear() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Configuration) -> Unit
                callback.invoke(newConfig)
            }
            else -> {}
        }
    }

    override fun onLowMemory() {
        when (mode) {
            0 -> {}
            else -> (target as MapView).onLowMemory()
        }
    }
}
