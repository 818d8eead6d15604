/*
 * Holds the arguments of a screen composable so Compose can call it again on recomposition.
 * Variant 0 renders the BPM result through renderSuccess, and any other variant renders
 * RecordsScreen. Each constructor fixes the variant and places its arguments in the first to fifth
 * slots, keeping paddingValues and changed in their own fields. invoke casts them back from the
 * same slots. The file-level suppression allows references that would otherwise be rejected as
 * invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bpm.interstitial

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bpm.summary.BpmSuccess
import app.files.viewmodel.RecordsViewModel
import com.quarilin.admobs.component.EkaNativeAdSmall
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import kotlinx.coroutines.CoroutineScope
import records.RecordsScreen

// Recomposition entry that re-runs a screen composable with the same arguments; variant selects the screen.
class BpmResultScreenContent private constructor(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val paddingValues: PaddingValues,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The arguments are stored as activity, summaryState, scope, sheetState and ad in first to
     * fifth.
     */
    constructor(
        activity: BpmResultActivity,
        summaryState: BpmSuccess,
        paddingValues: PaddingValues,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        ad: EkaNativeAdSmall,
        changed: Int,
    ) : this(0, activity, summaryState, paddingValues, scope, sheetState, ad, changed)

    /**
     * openWelviTix goes to slot second, before openRecordViewer in third. Variant 1 reads them
     * back the same way.
     */
    constructor(
        viewModel: RecordsViewModel,
        paddingValues: PaddingValues,
        openWelviTix: Function1<*, *>,
        openRecordViewer: Function1<*, *>,
        onRefresh: Function0<*>,
        openSheet: Function0<*>,
        changed: Int,
    ) : this(1, viewModel, openWelviTix, paddingValues, openRecordViewer, onRefresh, openSheet, changed)

    /**
     * The incoming flags are ignored. The stored changed value is passed on with its lowest bit
     * set, which Compose reads as a forced recomposition; for example, 6 becomes 7.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                val activity = first as BpmResultActivity
                val summaryState = second as BpmSuccess
                val scope = third as CoroutineScope
                val sheetState = fourth as ModalBottomSheetState
                val ad = fifth as EkaNativeAdSmall
                activity.renderSuccess(
                    summaryState,
                    paddingValues,
                    scope,
                    sheetState,
                    ad,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            else -> {
                val viewModel = first as RecordsViewModel
                // Both callbacks are Function1, so swapping the second and third slots would
                // silently swap openWelviTix and openRecordViewer instead of failing a cast.
                val openWelviTix = second as Function1<*, *>
                val openRecordViewer = third as Function1<*, *>
                val onRefresh = fourth as Function0<*>
                val openSheet = fifth as Function0<*>
                RecordsScreen(
                    viewModel,
                    paddingValues,
                    openWelviTix,
                    openRecordViewer,
                    onRefresh,
                    openSheet,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
