/*
 * Click handlers for three kinds of list rows that keep a selection in sync across the adapter,
 * its items and the hosting screen. ClickListener moves the single selected name suggestion, then
 * filters the host activity's synced records to that suggestion's documents, or shows them all
 * when it has none. ClickListener1 moves the single selected profile, highlights the tapped row
 * directly, stores the profile oid on the host activity and enables its confirm button.
 * ClickListener2 toggles a provider's checkbox, copies that state into the provider objects, and
 * expands or collapses the provider's records. Each handler casts the adapter's listener or
 * callback to one host type, so any other host throws ClassCastException.
 */
package app.records.ui

import bindings.InviteDoctorBinding
import app.abha.ui2.PendingConsentDetailsFragment
import app.consent.ui.CowinListAdapter
import app.ui.binding.SelectProfileBinding
import app.ui5.MultiTypeHolder
import com.cysalix.eka.R.color as ColorRes
import app.resources3.StringResources
import app.analytics.AppUtils
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.checkbox.MaterialCheckBox
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.model.response.RecordsByNameSuggestions
import com.cysalix.eka.files.ui.activity.SelectProfileForRecordsTransferActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.widgets.view.EkaSecondaryButton
import eka.care.uhi.data.remote.model.HealthcareProvidersData
import eka.care.uhi.data.remote.model.ProviderRecordsData
import org.json.JSONObject

object SelectionClickListener {

    /**
     * Bound to one suggestion row: position and item describe the tapped row, while
     * adapter.selectedPosition points at the row currently marked selected.
     */
    class ClickListener(
        private val adapter: ProfileSelectAdapter,
        private val position: Int,
        private val holder: MultiTypeHolder,
        private val parentHolder: TextViewHolder,
        private val item : RecordsByNameSuggestions
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Tapping the row that is already selected does nothing, so the records are refiltered
            // only when the selection moves.
            if (adapter.selectedPosition != position) {
                (holder.extra as TextView).apply {
                    isSelected = true
                    setTextColor(
                        ContextCompat.getColor(
                            parentHolder.context,
                            ColorRes.text_brand
                        )
                    )
                }
                // The old item is unflagged before selectedPosition changes, because the old index
                // is lost afterwards. Example: with 1 selected, a tap on 3 sets item 1 false and
                // rebinds it, sets selectedPosition to 3 and flags item 3 true.
                val recordLists = adapter.currentList
                val selectedItem: RecordsByNameSuggestions =
                    recordLists[adapter.selectedPosition] as RecordsByNameSuggestions
                selectedItem.isSelected = false

                adapter.notifyItemChanged(adapter.selectedPosition)

                adapter.selectedPosition = position
                val newRecordLists = adapter.currentList
                val selectedItem1: RecordsByNameSuggestions =
                    newRecordLists[adapter.selectedPosition] as RecordsByNameSuggestions
                selectedItem1.isSelected = true

                val documentIdList = item.documents

                // The host is reached through the adapter's listener and must be the records
                // activity itself.
                val seldaTroActionsActivity =
                    (adapter.listener as NameSuggestionFilterSelectListener) as SeldaTroActionsActivity

                // Each new suggestion starts from an empty selection: earlier picks are cleared,
                // every synced record is unflagged, the select-all label is reset and move and
                // delete stay disabled until the user picks again.
                seldaTroActionsActivity.selectedRecords().clear()
                seldaTroActionsActivity.gmailSyncedRecords.forEach { document ->
                    document.isSelected = false
                }
                val selectLabel: String =
                    seldaTroActionsActivity.getString(StringResources.select_all)
                seldaTroActionsActivity.binding.tvSelectAll.setText(selectLabel)
                seldaTroActionsActivity.binding.ctaMove.setEnable(
                    false
                )
                seldaTroActionsActivity.binding.ctaDelete.isEnabled =
                    false
                seldaTroActionsActivity.binding.selectionSummaryText.text =
                    seldaTroActionsActivity.selectionSummary

                // A suggestion without a document list applies no filter, so the full synced list
                // is shown.
                if (documentIdList == null) {
                    seldaTroActionsActivity.gmailSyncedRecordsListAdapter.submitList(
                        seldaTroActionsActivity.gmailSyncedRecords
                    )

                    // Forces every visible row to rebind so the cleared isSelected flags are
                    // drawn.
                    seldaTroActionsActivity.gmailSyncedRecordsListAdapter.notifyDataSetChanged()

                } else {

                    // Ids are matched to synced records by documentId; an id with no match is
                    // skipped, and a repeated id adds the same record again. Example: documents
                    // [a, b, z] with only a and b synced puts two records into the selection.
                    for (documentId in documentIdList) {

                        val gmailSyncedRecord : DocumentDetails? = seldaTroActionsActivity.gmailSyncedRecords.find {
                            it.documentId == documentId

                        }
                        gmailSyncedRecord?.let {

                            seldaTroActionsActivity.selectedRecords().add(it)

                        }
                    }

                    // The selection list itself is shown, so the visible rows are exactly the
                    // matched documents.
                    seldaTroActionsActivity.gmailSyncedRecordsListAdapter.submitList(
                        seldaTroActionsActivity.selectedRecords()
                    )

                    seldaTroActionsActivity.gmailSyncedRecordsListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Bound to one profile row: holder supplies the Context, and binding holds that row's own
     * views.
     */
    class ClickListener1(
        private val position: Int,
        private val holder: RecordBindingViewHolder,
        private val adapter: ProfileSelectAdapter,
        private val item : UserData,
        private val binding : SelectProfileBinding,
    ) : View.OnClickListener {
        override fun onClick(view: View) {

            // The click is tracked with its position on every tap, before the check below, so
            // repeat taps on the selected row are counted too.
            val jsonObject = JSONObject()
            jsonObject.put("profile_position", position)
            AppUtils.trackEvent(holder.context, "gmail_profile_selector_click", jsonObject)

            if (adapter.selectedPosition != position) {
                val oid = item.oid
                // The listener must be the profile transfer activity; saving the oid there and
                // enabling Confirm lets the transfer proceed.
                val listener = adapter.listener as RecordsTransferCallback
                (listener as SelectProfileForRecordsTransferActivity).profileOid = oid

                listener.binding.btnConfirm.setEnable(true)
                // The tapped row is highlighted by setting its views directly instead of waiting
                // for a rebind.
                val background: Drawable? =
                    ContextCompat.getDrawable(
                        holder.context,
                        ColorRes.background_accent_light_softpurple
                    )
                binding.layout.background = background
                binding.tickMark.visibility = View.VISIBLE

                val recordLists = adapter.currentList
                val selectedItem= recordLists[position] as UserData
                selectedItem.isProfileSelected = true

                // Clear the previously selected profile, if any
                if (adapter.selectedPosition != -1){
                    // -1 means nothing is selected yet. Example: a first tap at 2 flags item 2 and
                    // clears nothing; a later tap at 0 flags item 0, unflags item 2 and rebinds it
                    // so its highlight goes away.
                    val recordLists = adapter.currentList
                    val selectedItem= recordLists[adapter.selectedPosition] as UserData
                    selectedItem.isProfileSelected = false
                    adapter.notifyItemChanged(adapter.selectedPosition)

                }

                // Stored last so the block above still sees the previous index.
                adapter.selectedPosition = position


            }
        }
    }

    /**
     * Bound to one provider row: records are that provider's records, and position indexes the
     * host fragment's provider list.
     */
    class ClickListener2(
        private val binding: InviteDoctorBinding,
        private val doctor: HealthcareProvidersData,
        private val records: ArrayList<ProviderRecordsData>,
        private val adapter: CowinListAdapter,
        private val position: Int,
    ) : View.OnClickListener {
        /**
         * Any tap on the row flips the checkbox, and doctor.isSelected copies the new state.
         */
        override fun onClick(v: View?) {
            val checkBox = binding.checkBox as MaterialCheckBox
            checkBox.isChecked = !checkBox.isChecked
            doctor.isSelected = checkBox.isChecked
            if (checkBox.isChecked) {
                // Checking a provider selects all of its records and resubmits them so the nested
                // list rebinds with ticks.
                records.forEach { record ->
                    record.isSelected = true
                }
                (adapter.adapterRecords as RecordsAdapter).submitList(records)
                adapter.adapterRecords.notifyDataSetChanged()
                // Checked rows expand to show their records. The fragment's provider entry is
                // flagged through selectCallback here and through deselectCallback below; a null
                // list is skipped, but position must be inside it.
                binding.recordsContainer.visibility = View.VISIBLE
                binding.expandedIcon.visibility = View.VISIBLE
                binding.collapsedIcon.visibility = View.GONE
                (adapter.selectCallback as
                        PendingConsentDetailsFragment)
                    .healthcareProviders?.get(position)
                    ?.isSelected = true
            } else {
                // Unchecking only collapses the row and clears the provider flag; its records keep
                // the isSelected true set by the earlier check.
                binding.recordsContainer.visibility = View.GONE
                binding.expandedIcon.visibility = View.GONE
                binding.collapsedIcon.visibility = View.VISIBLE
                (adapter.deselectCallback as
                        PendingConsentDetailsFragment)
                    .healthcareProviders?.get(position)
                    ?.isSelected = false
            }
        }
    }

}
