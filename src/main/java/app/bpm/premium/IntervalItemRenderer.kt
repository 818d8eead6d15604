/*
 * Draws one lazy-list cell of the interval row as a StatusPill, marked selected when its index
 * equals selectedIndex.
 */
package app.bpm.premium

import androidx.compose.foundation.lazy.LazyItemScope
import com.cysalix.bpm.model.Interval
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import screens.BpmScreens
import modifiers.Modifier2
import modifiers.ModifierCompanion
import kotlin.jvm.functions.Function4

class IntervalItemRenderer(
    val selectedIndex: Int,
    val intervals: List<Interval>,
    val items: List<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        // A changed scope sets 4 (else 2) and a changed index sets 32 (else 16), each only when
        // the incoming flags leave that slot empty.
        val a_ = o1 as LazyItemScope; val intValue = (o2 as Number).toInt(); val o_ = o3 as Composer; val intValue1 = (o4 as Number).toInt(); val s_ = o_ as ComposerImpl; var i = if (intValue1 and 6 == 0) (if (s_.changed(a_)) 4 else 2) or intValue1 else intValue1
        if (intValue1 and 0x30 == 0) i = i or (if (s_.changed(intValue)) 32 else 16)
        // Skip when neither the scope nor the index changed.
        if (i and 0x93 == 146 && s_.isSkipping()) s_.skipToGroupEnd()
        else {
        val interval = intervals[intValue]
        s_.startReplaceGroup(2034058255)
        // Each cell gets 1 / items.size, e.g. 0.25 for four intervals.
        val r_: Modifier2 = a_.d(ModifierCompanion.empty, 1.0f / items.size)
        val f = selectedIndex
        // The pill gets whether this cell is selected plus the selected index itself, with flags
        // 0.
        BpmScreens.StatusPill(r_, f == intValue, f, s_, 0)
        s_.endGroup(false)
        }
        return Unit
    }
}
