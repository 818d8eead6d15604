/*
 * Routes one optional callback by kind: kinds 0 and 1 cast the value to CTA, kind 2 casts it to
 * Long and requires a callback, and any other kind passes true and logs.
 */
package app.ui.widget

import android.util.Log
import com.cysalix.eka.base.model.CTA
import app.fit.FitConstants

class ClickAndDateCallback(
    private val kind: Int,
    private val callback: ((Any?) -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> callback?.invoke(value as CTA)
            1 -> callback?.invoke(value as CTA)

            2 -> callback!!(value as Long)

            else -> {
                callback?.invoke(true)
                FitConstants.source
                Log.i("GoogleFit", "Disabled Google Fit")
            }
        }
    }
}
