/*
 * Applies a records response to a SeldaTroActionsActivity. Every branch first asks the activity's
 * stored dottedDialogFragment to dismiss; that is the sheet ActivityResultHandler stores before
 * starting a transfer. The load branch copies the BatchDocsResponse into activity fields, which
 * ActionClickHandler later sends as intent extras, and resets the screen's controls. Branches 1
 * and 2 post ActionEvent(3) on the default EventBus and schedule a PopupRunnable, whose button
 * finishes the activity.
 */
package app.seldatro.ui

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.cysalix.eka.R as ResourceIds
import com.cysalix.eka.files.model.response.BatchDocsResponse
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.model.response.RecordsByNameSuggestions
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import org.greenrobot.eventbus.EventBus
import functions.ValueCallback
import events.ActionEvent

/**
 * kind picks the handler: 0 loads the record list, 1 and 2 post ActionEvent(3) and show a result
 * popup, and any other value ignores result and shows an error toast.
 */
internal class RecordsCallback(private val activity: SeldaTroActionsActivity, private val kind: Int) : ValueCallback {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // A null result is accepted, but a result of any type other than BatchDocsResponse
                // throws ClassCastException here.
                val response = result as BatchDocsResponse?
                activity.dottedDialogFragment?.dismissAllowingStateLoss()

                // With a null response the sheet is dismissed and the screen keeps its previous
                // state.
                response?.let {
                    activity.oidNotMovable = it.oidNotMovable
                    activity.recordsCurrentProfile = it.recordsCurrentProfile
                    activity.gmailSyncedRecords = it.documents as MutableList<DocumentDetails>
                    activity.profileInfo = it.profileInfo

                    // Close activity when no records are available.
                    if (activity.gmailSyncedRecords.isEmpty()) {
                        activity.finish()
                    }
                    activity.gmailSyncedRecordsListAdapter.submitList(activity.gmailSyncedRecords)

                    // An empty or null title keeps the previous pageTitle, which the move action
                    // passes on as the pageTitle extra.
                    if (!it.title.isNullOrEmpty()) {
                        activity.pageTitle = it.title
                        activity.binding.tvTitle.text = it.title
                    }

                    // Display the create-profile banner when required by the API response.
                    if (it.isCreateProfile) {
                        activity.binding.cvCreateProfileBanner.visibility = View.VISIBLE
                    } else {
                        activity.binding.cvCreateProfileBanner.visibility = View.GONE
                    }

                    // Show a custom API-provided message.
                    if (!it.description.isNullOrEmpty()) {
                        activity.binding.cvDescription.visibility = View.VISIBLE
                        activity.binding.tvDescription.text = it.description
                    } else {
                        activity.binding.cvDescription.visibility = View.GONE
                        activity.binding.tvDescription.text = null
                    }

                    // A fresh list starts with nothing selected, so delete and move are disabled
                    // and the select-all label is reset.
                    activity.binding.ctaDelete.isEnabled = false
                    activity.binding.ctaMove.setEnable(false)
                    val selectAllText = activity.getString(ResourceIds.string.select_all)
                    activity.binding.tvSelectAll.text = selectAllText

                    if (it.nameSuggestions.isNullOrEmpty())
                        activity.binding.rvNameSuggestions.visibility = View.GONE
                    else {
                        activity.binding.rvNameSuggestions.visibility = View.VISIBLE
                        val adapter = activity.nameSuggestionsAdapter
                        activity.binding.rvNameSuggestions.adapter = adapter
                        // The state list is appended to, not cleared. Starting from an empty list,
                        // 5 records and 2 suggestions give an "All" entry with count 5 followed by
                        // the 2 suggestions, 3 entries in all.
                        activity.nameSuggestionsState.value.add(
                            RecordsByNameSuggestions(
                                "All", activity.gmailSyncedRecords.size , null, true
                            )
                        )
                        activity.nameSuggestionsState.value.addAll(it.nameSuggestions as Collection<RecordsByNameSuggestions>)
                        adapter.submitList(activity.nameSuggestionsState.value as List<Any>)
                    }
                }
            }

            1 -> {
                val response = result as BatchDocsResponse?
                activity.dottedDialogFragment?.dismissAllowingStateLoss()

                response?.let {
                    EventBus.getDefault().post(ActionEvent(3))
                    // The popup runs on the root view 250 ms after the dismissal request. In this
                    // branch the event is posted only when a response exists.
                    activity.binding.root.postDelayed(PopupRunnable(activity, response, 1), 250L)
                }
            }

            2 -> {
                val response = result as BatchDocsResponse?
                activity.dottedDialogFragment?.dismissAllowingStateLoss()
                // Unlike branch 1, the event is posted even when the response is null; only the
                // popup needs a response.
                EventBus.getDefault().post(ActionEvent(3))

                response?.let {
                    activity.binding.root.postDelayed(PopupRunnable(activity, response, 0), 250L)
                }
            }

            else -> {
                // result is not read at all: the sheet is dismissed and a centred, long error
                // toast is shown.
                activity.dottedDialogFragment?.dismissAllowingStateLoss()
                Toast.makeText(activity, activity.resources.getString(ResourceIds.string.common_error_msg), Toast.LENGTH_LONG).also {
                it.setGravity(Gravity.CENTER_VERTICAL, 0, 0); it.show() }
            }

        }

    }
}
