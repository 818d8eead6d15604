package app.zaldelin

import androidx.compose.material.ScaffoldState
import app.resources7.ResourceIds
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import zaldelin.domain.ZaldeLinDomain

/** Shows the state's message, or the common error text, in a snackbar. */
class ShowCommonError(
    private val scaffoldState: ScaffoldState,
    private val errorState: ZaldeLinDomain,
    private val activity: ZaldeLinActivity,
) {
    /**
     * showSnackbar suspends until the snackbar is dismissed, so callers resume only after that.
     */
    suspend operator fun invoke() {
        // A null message on the state falls back to the common error string resource.
        val msg = errorState.message ?: activity.getString(ResourceIds.common_error_msg)
        scaffoldState.snackbarHostState.showSnackbar(msg)
    }
}
