// Parts that R8 merged into SelectionAction.kt and that nothing in the app calls (no caller builds TabSelectAction), moved here unchanged; out of the build (README).
package app.records.ui

import android.content.Intent
import com.cysalix.eka.files.model.EncryptedRecordInfo
import com.cysalix.eka.files.model.FileOperationsObj
import com.cysalix.eka.files.model.response.GmailAccountInfo
import com.cysalix.eka.files.model.response.RecordsProfileInfo
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import app.analytics.AppUtils
import app.dralevio.GmailSyncedAccountsFragment
import app.ui.pager.PagerState
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import listeners.AccountSelectionListener
import ui.PagerScrollCoroutine
import org.json.JSONObject

class TabSelectAction(
    val onTabSelected: (Int) -> Unit,
    val index: Int,
    val scope: CoroutineScope,
    val pagerState: PagerState
) : () -> Unit {
    /**
     * The tab callback runs first. The pager scroll is then launched in scope, so it may finish
     * after invoke returns.
     */
    override fun invoke() {
        onTabSelected(index)
        // Mask 3: default context and start mode for the launched coroutine
        scope.launch(block = PagerScrollCoroutine(pagerState, index, null))
    }
}
