/*
 * Emits the report-type entry for one list index, with a filter chosen from that index and a flag
 * that is true when the observed state holds that filter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.gartelin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import app.welvitix.WelviTixViewModel
import com.cysalix.eka.files.model.response.WelviTix as SmartReport
import ui.location.LambdaDispatcher

/**
 * Shows the report type at an index as a selectable item; index 1 stands for
 * [RangeFilter.OUT_OF_RANGE], every other index for [RangeFilter.ALL].
 */
class WelviTixItemLambda(
    @JvmField val reportTypes: List<String>,
    @JvmField val reportType: State<*>,
    @JvmField val welviTixViewModel: WelviTixViewModel,
    @JvmField val report: SmartReport
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // When flags and 0x70 is zero, the composer is asked whether index changed, adding 32 if
        // so and 16 if not; for example, flags 0 with a changed index give 32.
        val dirty = if ((flags and 0x70) == 0) {
            flags or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
        } else {
            flags
        }
        if ((dirty and 0x2d1) == 144 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only index 1 gives OUT_OF_RANGE; index 0 and any index above 1 give ALL, so items 0
            // and 2 both get true when the state holds ALL.
            val filter = if (index != 0) {
                if (index != 1) {
                    RangeFilter.ALL
                } else {
                    RangeFilter.OUT_OF_RANGE
                }
            } else {
                RangeFilter.ALL
            }
            // The label is reportTypes[index], which throws for an index outside the list.
            M6.f_2.k(
                reportTypes[index],
                reportType.value == filter,
                LambdaDispatcher(welviTixViewModel, filter, report, 23),
                composer,
                0
            )
        }
    }
}
