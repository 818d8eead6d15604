/*
 * Click handlers for records rows, profile cards and account rows. Each captures its position and
 * data, logs an analytics event, and then either calls a listener held by the adapter or starts an
 * activity. The listeners are reached by casting `adapter.listener`, so the adapter must be given
 * a listener of the matching type before any of these handlers fire.
 */
package app.records.ui

import android.content.Intent
import com.cysalix.eka.files.model.EncryptedRecordInfo
import com.cysalix.eka.files.model.FileOperationsObj
import com.cysalix.eka.files.model.response.GmailAccountInfo
import com.cysalix.eka.files.model.response.RecordsProfileInfo
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import app.analytics.AppUtils
import app.dralevio.GmailSyncedAccountsFragment
import app.files.share.GmailAccountSelectListener
import cowin.actions.CowinMembersAdapter
import gmail.GmailProfileCardsVM
import org.json.JSONObject

class SelectionAction(
    val index: Int,
    val recordInfo: EncryptedRecordInfo,
    val adapter: RecordsAdapter,
    val holder: FileCardViewHolder
) : () -> Unit {
    override fun invoke() {
        val position = index
        val data =
            FileOperationsObj(
                recordInfo.documentId,
                true,
                true,
                false,
                recordInfo.fileType,
                recordInfo.fileDate,
                recordInfo.userTags as ArrayList<String>?,
                recordInfo.derivedTags as ArrayList<String>?,
                false,
                false,
                true
            )
        // The adapter's listener must implement FileOpsMenuListener.
        val listener = adapter.listener as FileOpsMenuListener
        // The menu receives the row position, so the listener can map its result back to this row.
        listener.showFileOpsMenu(data, position)
        val eventData =
            JSONObject().apply {
                put("type", "files_more")
            }
        // This logs the same event name as a card tap, and the type `files_more` tells the two
        // apart.
        AppUtils.trackEvent(holder.context, "enc_file_card_click", eventData)
    }
}

class ProfileClickAction(
    val index: Int,
    val holder: GmailProfileCardsVM,
    val profileInfo: RecordsProfileInfo,
    val adapter: CowinMembersAdapter
) : () -> Unit {
    override fun invoke() {
        val data =
            JSONObject().apply {
                put("profile_position", index)
            }
        val context = holder.context
        AppUtils.trackEvent(context, "gsync_page_click_synced", data)
        val intent = Intent(context, SeldaTroActionsActivity::class.java)
        intent.putExtra("profile_oid", profileInfo.oid)
        val classified = profileInfo.classified
        // The classified flag is passed as a string only when it is non-null; otherwise the extra
        // is left out.
        if (classified != null) {
            intent.putExtra("is_record_classified", classified.toString())
        }
        // The adapter's tag is expected to hold the email id, and the cast throws if it is a
        // non-String value.
        intent.putExtra("email_id", adapter.tag as String?)
        context.startActivity(intent)
    }
}

class GmailAccountSelectAction(
    val index: Int,
    val accountInfo: GmailAccountInfo,
    val holder: GmailAccountViewHolder,
    val adapter: RecordsAdapter
) : () -> Unit {
    override fun invoke() {
        val data =
            JSONObject().apply {
                put("selected_pos", index)
                put("desc", accountInfo.desc)
            }
        AppUtils.trackEvent(holder.context, "select_gmail_account_bottom_sheet", data)
        // A null listener skips the callback; a non-null listener of another type throws on this
        // cast.
        val listener = adapter.listener as GmailAccountSelectListener?
        if (listener != null) {
            // The listener is then cast to `GmailSyncedAccountsFragment`, so only that fragment
            // can receive the selected index and title.
            val title = accountInfo.title
            (listener as GmailSyncedAccountsFragment).selectGmailAccount(index, title)
        }
    }
}
