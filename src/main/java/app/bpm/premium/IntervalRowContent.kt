/*
 * Two callbacks for the interval row: the (intervals, selectedIndex) constructor gives mode 0,
 * which fills a lazy list, and the (selectedIndex, intervals) constructor gives mode 1, which
 * draws a connector.
 */
package app.bpm.premium

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.sdk.UiHelpers
import com.cysalix.bpm.model.Interval
import composition.RestartableLambda
import androidx.compose.foundation.lazy.LazyListScope
import app.theme.ColorPalette
import ui.location.ListItemCallback
import functions.ValueCallback

class IntervalRowContent private constructor(
    val mode: Int,
    val selectedIndex: Int,
    val intervals: List<Interval>,
) : ValueCallback {
    constructor(selectedIndex: Int, intervals: List<Interval>) : this(1, selectedIndex, intervals)
    constructor(intervals: List<Interval>, selectedIndex: Int) : this(0, selectedIndex, intervals)

    override fun invoke(o: Any?): Any? {
        return when (mode) {
            // Mode 0 adds one unkeyed item per interval, with ListItemCallback as content type and
            // IntervalItemRenderer as content.
            0 -> { val e_ = o as LazyListScope; val size = intervals.size; val q_ = ListItemCallback(intervals, 11); val d_ = IntervalItemRenderer(selectedIndex, intervals, intervals); e_.items(size, null, q_, RestartableLambda(-1091073711, true, d_))
                Unit }
            // Vertical connector line below every interval except the last one.
            else -> { val d_ = o as DrawScope; val i = intervals.size - 1; if (selectedIndex < i) { val f = 12f; val n = UiHelpers.packFloats(d_.toPx(f), d_.toPx(f)); val n1 = UiHelpers.packFloats(d_.toPx(f), d_.toPx(120f)); d_.drawLine(ColorPalette.lineColor, n, n1, d_.toPx(2f)) }
                Unit }
        }
    }
}
