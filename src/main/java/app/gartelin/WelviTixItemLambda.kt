package app.gartelin

import androidx.compose.foundation.lazy.LazyItemScope
import app.welvitix.WelviTixViewModel
import eka.care.records.data.remote.dto.response.SmartReport
import ui.location.LambdaDispatcher

/**
 * Shows the report type at an index as a selectable item; index 1 stands for
 * [CropShape.OUT_OF_RANGE], every other index for [CropShape.ALL].
 */
class WelviTixItemLambda(
    @JvmField val reportTypes: List<String>,
    @JvmField val reportType: F0.State<*>,
    @JvmField val welviTixViewModel: WelviTixViewModel,
    @JvmField val report: SmartReport
) : (LazyItemScope, Int, F0.Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: F0.Composer, flags: Int) {
        // When the caller leaves the index bits unset, the composer is asked whether index
        // changed, and 32 or 16 is added.
        val dirty = if ((flags and 0x70) == 0) {
            flags or (if ((composer as F0.ComposerImpl).changed(index)) 32 else 16)
        } else {
            flags
        }
        if ((dirty and 0x2d1) == 144 && (composer as F0.ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only index 1 maps to OUT_OF_RANGE. Index 0 and every index from 2 up map to ALL, so
            // several items compare equal to the same filter.
            val filter = if (index != 0) {
                if (index != 1) {
                    CropShape.ALL
                } else {
                    CropShape.OUT_OF_RANGE
                }
            } else {
                CropShape.ALL
            }
            // Throws if index is not below reportTypes.size.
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
