package widgetkit

import android.content.Context
import android.util.TypedValue

object DimensionUtils {
    /** dp in pixels on this context's screen. */
    fun dpToPx(dp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
