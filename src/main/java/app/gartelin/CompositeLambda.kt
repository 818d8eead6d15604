/*
 * Adapts one callback object to three uses picked by branch: capping a typed string at index
 * characters, storing a measured text width into a list slot, or filling a lazy list with weekday
 * initials. The target and extra fields hold different types in each branch and are cast inside
 * invoke, so a constructor must pair the right branch with the right objects.
 */
package app.gartelin

import composable.ComposableLambda
import functions.ValueCallback
import lazylist.ListScope
import app.obvolio.ui.ListIndexLookup
import app.ui.pager.WeekdayItemContent
import snapshots.StateList
import androidx.compose.runtime.MutableState
import text.LayoutResult
import app.ui.widget.DateStrip
import units.Padding
import units.ScreenDensity

class CompositeLambda private constructor(
    val branch: Int,
    val index: Int,
    val target: Any?,
    val extra: Any?,
) : ValueCallback {

    /**
     * Takes index before branch, the reverse of the primary constructor's order.
     */
    constructor(
        index: Int,
        branch: Int,
        callback: ValueCallback,
        extra: Any?,
    ) : this(branch, index, callback as Any, extra)

    constructor(
        tabWidths: StateList,
        index: Int,
        density: ScreenDensity,
    ) : this(0, index, tabWidths, density)

    override fun invoke(p1: Any?): Any? {
        val r = p1
        when (branch) {
            1 -> {
                val prefix = r as String
                (target as ValueCallback).let {
                    // With index 6, "123456" reaches both the callback and the state, "12345" only
                    // updates the state, and "1234567" changes neither.
                    if (prefix.length == index) {
                        it.invoke(prefix)
                    }
                }
                if (prefix.length <= index) {
                    @Suppress("UNCHECKED_CAST")
                    (extra as MutableState<String>).value = prefix
                }
            }
            // Reads the upper 32 bits of the packed size, converts them to Dp with density, and
            // stores the result at index. For example, a packed 0x0000012C_00000032 gives 300.
            0 -> {
                ((extra as ScreenDensity).toDp((r as LayoutResult).size.shr(32).toInt())).let {
                    (target as StateList).set(index, Padding(it))
                }
            }
            else -> {
                val sc = r as ListScope
                val weekdays = DateStrip.weekdayInitials
                sc.items(
                    weekdays.size,
                    null,
                    ListIndexLookup(weekdays, 22),
                    ComposableLambda(
                        -1091073711,
                        true,
                        WeekdayItemContent(
                            weekdays,
                            index,
                            target as ValueCallback,
                            extra as List<*>
                        )
                    )
                )
            }
        }
        return Unit
    }
}
