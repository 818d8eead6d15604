package app.seldatro.ui

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.cysalix.eka.R as ResourceIds
import com.cysalix.eka.files.model.response.BatchDocsResponse
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.model.response.RecordsByNameSuggestions
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import org.greenrobot.eventbus.EventBus as EventDispatcher
import functions.ValueCallback
import events.ActionEvent

/**
 * kind picks the handler: 0 loads the record list, 1 and 2 post ActionEvent(3) and show a result
 * popup, and any other value ignores p1 and shows an error toast.
 */
internal class RecordsCallback(private val g: SeldaTroActionsActivity, private val kind: Int) : ValueCallback {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The loading dialog is dismissed before the null check, so a null response still
                // clears it.
                val response = p1 as BatchDocsResponse?
                g.dottedDialogFragment?.dismissAllowingStateLoss()

                response?.let {
                    g.oidNotMovable = it.oidNotMovable
                    g.recordsCurrentProfile = it.recordsCurrentProfile
                    // A null documents value throws here, because the cast target is non-null.
                    g.gmailSyncedRecords = it.documents as MutableList<DocumentDetails>
                    g.profileInfo = it.profileInfo

                    // Close activity when no records are available.
                    if (g.gmailSyncedRecords.isEmpty()) {
                        // finish() does not return, so the adapter, title and banners below are
                        // still set on the finishing activity.
                        g.finish()
                    }
                    g.gmailSyncedRecordsListAdapter.submitList(g.gmailSyncedRecords)

                    if (!it.title.isNullOrEmpty()) {
                        g.pageTitle = it.title
                        g.binding.tvTitle.text = it.title
                    }

                    // Display the create-profile banner when required by the API response.
                    if (it.isCreateProfile) {
                        g.binding.cvCreateProfileBanner.visibility = View.VISIBLE
                    } else {
                        g.binding.cvCreateProfileBanner.visibility = View.GONE
                    }

                    // Show a custom API-provided message.
                    if (!it.description.isNullOrEmpty()) {
                        g.binding.cvDescription.visibility = View.VISIBLE
                        g.binding.tvDescription.text = it.description
                    } else {
                        g.binding.cvDescription.visibility = View.GONE
                        g.binding.tvDescription.text = null
                    }

                    // Every load resets both action buttons to disabled and the select-all label,
                    // whatever was selected before.
                    g.binding.ctaDelete.isEnabled = false
                    g.binding.ctaMove.setEnable(false)
                    val selectAllText = g.getString(ResourceIds.string.select_all)
                    g.binding.tvSelectAll.text = selectAllText

                    if (it.nameSuggestions.isNullOrEmpty())
                        g.binding.rvNameSuggestions.visibility = View.GONE
                    else {
                        g.binding.rvNameSuggestions.visibility = View.VISIBLE
                        val adapter = g.nameSuggestionsAdapter
                        g.binding.rvNameSuggestions.adapter = adapter
                        // The "All" chip is added before the API suggestions and counts every
                        // loaded record, so 12 records give "All" with a count of 12.
                        g.nameSuggestionsState.value.add(
                            RecordsByNameSuggestions(
                                "All", g.gmailSyncedRecords.size , null, true
                            )
                        )
                        g.nameSuggestionsState.value.addAll(it.nameSuggestions as Collection<RecordsByNameSuggestions>)
                        adapter.submitList(g.nameSuggestionsState.value as List<Any>)
                    }
                }
            }

            1 -> {
                val response = p1 as BatchDocsResponse?
                g.dottedDialogFragment?.dismissAllowingStateLoss()

                response?.let {
                    EventDispatcher.getDefault().post(ActionEvent(3))
                    // PopupRunnable kind 1 shows the delete-style popup.
                    g.binding.root.postDelayed(PopupRunnable(g, response, 1), 250L)
                }
            }

            2 -> {
                val response = p1 as BatchDocsResponse?
                g.dottedDialogFragment?.dismissAllowingStateLoss()
                // Unlike kind 1, the event is posted even when the response is null.
                EventDispatcher.getDefault().post(ActionEvent(3))

                response?.let {
                    g.binding.root.postDelayed(PopupRunnable(g, response, 0), 250L)
                }
            }

            else -> {
                g.dottedDialogFragment?.dismissAllowingStateLoss()
                Toast.makeText(g, g.resources.getString(ResourceIds.string.common_error_msg), Toast.LENGTH_LONG).also {
                it.setGravity(Gravity.CENTER_VERTICAL, 0, 0); it.show() }
            }

        }

    }
}
