@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.recompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.health.support.ComposeUtils2
import com.cysalix.eka.files.model.DocumentBottomSheetItemModel
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp

/**
 * Restarts a composable of ComposeUtils2 with the arguments of its last run: kind 3 the care-context screen
 * (response, action callback), any other kind a document option row (item, click callback).
 */
class RecomposeLambda(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            3 -> ComposeUtils2.careContextScreen(first as GetHIPCareContextResp, second as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            else -> ComposeUtils2.documentOptionItem(first as DocumentBottomSheetItemModel, second as () -> Unit, composer, updateChangedFlags(changed or 1))
        }
    }
}
