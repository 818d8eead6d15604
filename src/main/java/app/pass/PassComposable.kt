package app.pass

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import org.json.JSONObject

class PassComposable(
    private val activity: EkaPassActivity,
    private val extras: JSONObject,
    private val plans: List<Any>,
) {
    @Composable
    fun PaddingValues.PassComposable() {
        activity.renderSheetContent(this, extras, plans)
    }
}
