/*
 * Handles clicks for several kinds of RecyclerView rows with one listener class. It stores three
 * untyped references, a list position and an integer kind when it is built, and onClick casts
 * those references back to concrete types chosen by kind. Clicks toggle state kept by the adapters
 * or their items: isSelected flags, selectedPosition and remembered radio buttons. The row views
 * are then updated directly, and host activities or listeners are told about the change. Because
 * position is fixed when the listener is built, it indexes the adapter's current list as it stood
 * at that time.
 */
package app.records.ui

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import app.binding.StepRowBinding
import app.common.MultiRoleHolder
import app.consent.ui.RecordsAdapter as RadioSelectAdapter
import app.ui5.MultiTypeHolder as DelegatingHandler
import app.resources11.databinding.ItemUnlinkedAbhaLayoutBinding
import graph.drawGraph2
import app.insurance2.TrendsViewState
import app.records.databinding.ProfileSelectItemBinding
import com.cysalix.eka.R as ResourceIds
import app.abha.ui.ProviderRecordCallback as RecordSelectionListener
import app.analytics.AppUtils
import logging.LogConfig
import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox
import app.resources11.databinding.AvailableRecordsItemLayoutBinding
import com.cysalix.eka.files.model.FileOperationsObj
import com.cysalix.eka.files.model.MyFileData
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.model.response.FilterValue
import com.cysalix.eka.files.ui.activity.SelectProfileForRecordsTransferActivity
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.widgets.view.EkaSecondaryButton
import eka.care.uhi.data.remote.model.ProviderRecordsData
import eka.care.uhi.data.remote.model.RecordData
import explore.model.StabilityMarker
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Click handler shared by several list items; [kind] selects which behaviour runs
 * and how [source], [binding] and [data] are interpreted.
 */
class ListItemClickListener : View.OnClickListener {
    /**
     * source, binding and data have no fixed meaning; each kind puts different objects in them,
     * e.g. kind 4 keeps the file item in source while kind 7 keeps the row binding there.
     */
    val source: Any?
    val binding: Any?
    val data: Any?
    val kind: Int
    /**
     * Index into the adapter's current list used on every click; it is not re-read from the view
     * holder, so it reflects the row's position when the listener was created.
     */
    val position: Int

    /**
     * Stores the values exactly as given; the caller must pair kind with objects whose types match
     * the casts in that kind's branch of onClick, otherwise the click throws ClassCastException.
     */
    constructor(
        position: Int,
        kind: Int,
        source: Any?,
        binding: Any?,
        data: Any?
    ) {
        this.kind = kind
        this.source = source
        this.binding = binding
        this.data = data
        this.position = position
    }

    /**
     * Fixes kind 5 and stores the view holder in source, the adapter in binding and the user in
     * data, which is the layout the kind 5 branch casts back.
     */
    constructor(
        position: Int,
        holder: RecordBindingViewHolder,
        adapter: ProfileSelectAdapter,
        user: UserData
    ) {
        this.kind = 5
        this.position = position
        this.source = holder
        this.binding = adapter
        this.data = user
    }

    /**
     * Fixes kind 1 and stores the adapter in source, the row holder in data and the
     * MultiRoleHolder in binding, matching the kind 1 branch.
     */
    constructor(
        recordsAdapter: RecordsAdapter,
        position: Int,
        record: RecordSelectViewHolder,
        holder: MultiRoleHolder
    ) {
        this.kind = 1
        this.source = recordsAdapter
        this.position = position
        this.data = record
        this.binding = holder
    }

    /**
     * Puts the adapter, binding and data into the same slots as the next constructor; the two
     * differ only in the order of the position and binding parameters.
     */
    constructor(
        adapter: ListAdapter<*, *>,
        position: Int,
        binding: ViewBinding,
        data: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.source = adapter
        this.position = position
        this.binding = binding
        this.data = data
    }

    constructor(
        adapter: ListAdapter<*, *>,
        binding: ViewBinding,
        position: Int,
        data: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.source = adapter
        this.binding = binding
        this.position = position
        this.data = data
    }

    /**
     * Only kinds 0 to 7 have their own branch; any other value falls to the last branch, which
     * handles the radio selection of unlinked items.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            // Kind 0 toggles a duplicate document. The UI is drawn from the flag before it flips:
            // if isSelected is false, the button shows the selected text in white and the view is
            // marked selected, and then the flag becomes true.
            0 -> {
                val adapter = this.source as FileDuplicateAdapter
                val binding = this.binding as MultiRoleHolder
                val holder = this.data as DuplicateFileViewHolder
                val docs = adapter.getCurrentList()[this.position] as DocumentDetails
                val select = binding.secondary as AppCompatButton
                val context = holder.context
                if (docs.isSelected) {
                    select.setText(context.getResources().getString(ResourceIds.string.select))
                    select.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ResourceIds.color.text_brand
                        )
                    )
                    view.setSelected(false)
                } else {
                    select.setText(context.getResources().getString(ResourceIds.string.selected))
                    select.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ResourceIds.color.white
                        )
                    )
                    view.setSelected(true)
                }
                (adapter.getCurrentList()[this.position] as DocumentDetails).isSelected = !(adapter.getCurrentList()[this.position] as DocumentDetails).isSelected
                holder.selectListener.onSelectionChanged()
            }

            // Kind 1 follows the same toggle pattern as kind 0 and also tracks an analytics event
            // whose type names the action being taken: unselect when the item was selected before
            // the click.
            1 -> {
                val adapter = this.source as RecordsAdapter
                val holder = this.data as RecordSelectViewHolder
                val binding = this.binding as MultiRoleHolder
                val records = adapter.getCurrentList()[this.position] as DocumentDetails
                val context = holder.context
                val select = binding.secondary as AppCompatButton
                if (records.isSelected) {
                    val props = JSONObject()
                    props.put("type", "unselect")
                    AppUtils.trackEvent(context, "gmail_records_review_click", props)
                    select.setText(context.getResources().getString(ResourceIds.string.select))
                    select.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ResourceIds.color.text_brand
                        )
                    )
                    view.setSelected(false)
                } else {
                    val props = JSONObject()
                    props.put("type", "select")
                    AppUtils.trackEvent(context, "gmail_records_review_click", props)
                    select.setText(context.getResources().getString(ResourceIds.string.selected))
                    select.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ResourceIds.color.white
                        )
                    )
                    view.setSelected(true)
                }
                (adapter.getCurrentList()[this.position] as DocumentDetails).isSelected = !(adapter.getCurrentList()[this.position] as DocumentDetails).isSelected
                // The listener is cast to the records activity, and its selectedCount is rebuilt
                // by counting every selected item in gmailSyncedRecords instead of adding or
                // subtracting one. This keeps the count correct whatever it held before; for
                // example, three records with two selected give 2.
                val listener = holder.recordSelectListener
                val activity = listener as SeldaTroActionsActivity
                activity.selectedCount = 0
                var hasSelected = false
                val iterator = activity.gmailSyncedRecords.iterator()
                while (iterator.hasNext()) {
                    if ((iterator.next() as DocumentDetails).isSelected) {
                        activity.selectedCount++
                        hasSelected = true
                    }
                }
                if (hasSelected) {
                    val count = activity.selectedCount
                    // Plural suffix for the title string: a count of 1 gives an empty suffix, 2 or
                    // more give "s".
                    val s = if (count > 1) {
                        "s"
                    } else {
                        ""
                    }
                    activity.binding.tvTitle.setText(
                        activity.getString(
                            ResourceIds.string.records_selected_count,
                            count.toString(),
                            s
                        )
                    )
                    // With at least one record selected, move and delete are enabled and the
                    // description card is hidden.
                    activity.binding.ctaMove.setEnable(true)
                    activity.binding.ctaDelete.setEnabled(true)
                    activity.binding.cvDescription.setVisibility(View.GONE)
                } else {
                    // With nothing selected, the title, buttons and select-all label go back to
                    // their defaults.
                    activity.selectedCount = 0
                    activity.binding.tvTitle.setText(activity.defaultTitleText)
                    activity.binding.ctaMove.setEnable(false)
                    activity.binding.ctaDelete.setEnabled(false)
                    val s = activity.getString(ResourceIds.string.select_all)
                    activity.binding.tvSelectAll.setText(s)
                    val errMsg = activity.binding.tvDescription.getText()
                    // The description card is shown again only if tvDescription holds non-empty
                    // text.
                    if (errMsg != null && errMsg.length != 0) {
                        activity.binding.cvDescription.setVisibility(View.VISIBLE)
                    }
                }
            }

            // Kind 2 switches the graph filter; clicking the filter that is already selected does
            // nothing.
            2 -> {
                val adapter = this.source as GraphFilterAdapter
                val holder = this.binding as DelegatingHandler
                val filter = this.data as FilterValue
                // The old filter's flag is cleared and its row refreshed before selectedPosition
                // moves, so notifyItemChanged targets the row that is being deselected.
                if (adapter.selectedPosition != this.position) {
                    (holder.extra as TextView).setSelected(true)
                    (adapter.getCurrentList().get(adapter.selectedPosition) as FilterValue).isSelected = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.selectedPosition = this.position
                    (adapter.getCurrentList().get(adapter.selectedPosition) as FilterValue).isSelected = true
                    val listener = adapter.graphFilterListener
                    val response = adapter.parameterTrend
                    val activity = listener as ViewTrendActivity
                    AppUtils.trackEvent(
                        activity,
                        "state_fliter",
                        JSONObject().put("type", filter.displayName)
                    )
                    // On the "10Y" tab, when the view state says the purchase flag is false, a
                    // lock image replaces the graph, summary and insight views, and the method
                    // returns before vitalName or the graph change. The filter selection has
                    // already moved at that point. A null state or flag makes has null and falls
                    // through to drawing.
                    val is10YTab = activity.pendingTitle == "10Y"
                    if (is10YTab) {
                        val value = activity.trendsVIewModel.pdfUri.getValue() as TrendsViewState?
                        val has = value?.hasBoughtEkaObvoLio?.not()
                        if (has == true) {
                            activity.binding.layoutGraph.setVisibility(View.GONE)
                            activity.binding.ivLockedTrend.setVisibility(View.VISIBLE)
                            // Loads a fixed remote lock image into ivLockedTrend, shown centred,
                            // with a placeholder drawable while it loads.
                            Glide.with(activity)
                                .load("https://cdn.records.example/vagus/clqxq68l0000f0sdi5eiia5lp.png")
                                .centerInside().placeholder(
                                    ResourceIds.drawable.ic_lock_state_placeholder
                                ).into(activity.binding.ivLockedTrend)
                            activity.binding.layoutNoData.root.setVisibility(View.GONE)
                            (activity.binding.tabSummary.root as ConstraintLayout).setVisibility(
                                View.GONE
                            )
                            activity.binding.insightLayout.root.setVisibility(View.GONE)
                            return
                        }
                    }
                    activity.binding.ivLockedTrend.setVisibility(View.GONE)
                    // A filter without an id sets vitalName to an empty string.
                    activity.vitalName = filter.id ?: ""
                    val message = "onFilterSelect() selectedFilter = " + activity.vitalName
                    if (LogConfig.debugLogEnabled) {
                        Log.d("log", message)
                    }
                    activity.binding.layoutNoData.root.setVisibility(View.GONE)
                    val entries = response.graphReadings
                    // Lookup chain: the tab key at selectedTabIndex, then that key's reading
                    // entry, then the plot data for vitalName. A null at any step makes entry,
                    // plotData or tabSummary null instead of throwing.
                    val key = response.tabArray?.get(activity.selectedTabIndex) as String?
                    val entry = key?.let { entries?.get(it) }
                    val plotData = entry?.plotData?.get(activity.vitalName)
                    val tabSummary = plotData?.tabSummary
                    // The unit is only handed to the graph when there is no tab summary for the filter.
                    drawGraph2(
                        activity,
                        activity.binding,
                        entry,
                        if (tabSummary == null) response.unit else null,
                        activity.vitalName,
                        response.graphConfig,
                        response.symbols,
                        response.relatedVitalsInfo,
                        response.isNonInterpretable
                    )
                    // A missing entry gives an empty label, and a missing unit is passed as an
                    // empty string.
                    val label = entry?.label ?: ""
                    activity.updateTabSummary(tabSummary, label, response.unit ?: "")
                }
            }

            // Kind 3 is the same toggle as kind 0 but for a DuplicateDocsViewHolder, reporting
            // through its fileDuplicateSelectListener.
            3 -> {
                val adapter = this.source as FileDuplicateAdapter
                val binding = this.binding as MultiRoleHolder
                val holder = this.data as DuplicateDocsViewHolder
                val docs = adapter.getCurrentList()[this.position] as DocumentDetails
                val select = binding.secondary as AppCompatButton
                val context = holder.context
                if (docs.isSelected) {
                    select.setText(context.getResources().getString(ResourceIds.string.select))
                    select.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ResourceIds.color.text_brand
                        )
                    )
                    view.setSelected(false)
                } else {
                    select.setText(context.getResources().getString(ResourceIds.string.selected))
                    select.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ResourceIds.color.white
                        )
                    )
                    view.setSelected(true)
                }
                (adapter.getCurrentList()[this.position] as DocumentDetails).isSelected = !(adapter.getCurrentList()[this.position] as DocumentDetails).isSelected
                holder.fileDuplicateSelectListener.onSelectionChanged()
            }

            // Kind 4 builds the operations object for a file's menu and hands it with the position
            // to the adapter's menu listener.
            4 -> {
                // The same source object is cast to StabilityMarker and then to MyFileData, so it
                // must be both.
                val myFile = this.source as StabilityMarker
                // canEditFile is a shared reference whose element is read at click time, so
                // changes made to it after the listener was built are seen.
                val canEditFile = this.binding as Ref.BooleanRef
                val adapter = this.data as MyFileAdapter
                val data = myFile as MyFileData
                // The userTags and derivedTags lists must each be an ArrayList or null for the
                // casts below to succeed.
                val opObj = FileOperationsObj(
                    data.documentId,
                    data.canDeleteFile,
                    canEditFile.element,
                    data.isShareable,
                    data.fileTypeId,
                    data.fileDate,
                    data.userTags as ArrayList<String>?,
                    data.derivedTags as ArrayList<String>?
                )
                adapter.fileOpsMenuListener
                    .showFileOpsMenu(opObj, this.position)
            }

            // Kind 5 selects a profile. The click event is tracked every time, even on the
            // already-selected row, but the selection changes only for a different row.
            5 -> {
                val holder = this.source as RecordBindingViewHolder
                val adapter = this.binding as ProfileSelectAdapter
                val data = this.data as UserData
                val props = JSONObject()
                props.put("profile_position", this.position)
                val context = holder.context
                AppUtils.trackEvent(context, "gmail_profile_selector_click", props)
                if (adapter.selectedPosition != this.position) {
                    val profileName = data.oid
                    val listener = adapter.listener
                    val activity = listener as SelectProfileForRecordsTransferActivity
                    // The selected profile's oid is stored as selectedProfileName, and the confirm
                    // button is enabled.
                    activity.selectedProfileName = profileName
                    val binding = activity.binding
                    binding.btnConfirm.setEnable(true)
                    val itemBinding = holder.binding as ProfileSelectItemBinding
                    // The clicked row is highlighted directly. The previous row is only unflagged
                    // and rebound through notifyItemChanged, which draws it unselected.
                    itemBinding.container.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            ResourceIds.color.background_accent_light_softpurple
                        )
                    )
                    itemBinding.selectedIcon.setVisibility(View.VISIBLE)
                    (adapter.getCurrentList()[this.position] as UserData).isProfileSelected = true
                    // A selectedPosition of -1 means no profile was selected yet, so there is no
                    // previous row to clear.
                    if (adapter.selectedPosition != -1) {
                        (adapter.getCurrentList()[adapter.selectedPosition] as UserData).isProfileSelected =
                            false
                        adapter.notifyItemChanged(adapter.selectedPosition)
                    }
                    adapter.selectedPosition = this.position
                }
            }

            // Kind 6 is single-choice radio selection that can be switched off. The adapter keeps
            // the selected position (null when none) and the checked button. Example: with
            // position 2 selected, clicking 5 unchecks the stored button, checks this one, stores
            // 5 and reports this record's code.
            6 -> {
                val adapter = this.source as RadioSelectAdapter
                val binding = this.binding as AvailableRecordsItemLayoutBinding
                val record = this.data as RecordData
                val lastChecked = adapter.selectedPosition
                val listener = adapter.clickListener
                val radioButton = binding.radioButton
                if (lastChecked == null) {
                    adapter.radioButton = radioButton
                    adapter.selectedPosition = this.position
                    // Buttons are flipped rather than set, so their checked state must match
                    // selectedPosition for the flip to give the intended state.
                    radioButton.setChecked(!radioButton.isChecked())
                    listener.onValue(record.code)
                } else if (lastChecked == this.position) {
                    // Clicking the selected row clears both stored values, unchecks it and reports
                    // null.
                    adapter.selectedPosition = null
                    adapter.radioButton = null
                    radioButton.setChecked(!radioButton.isChecked())
                    listener.onValue(null)
                } else {
                    adapter.selectedPosition = this.position
                    val prev = adapter.radioButton
                    // The previous button is flipped only if one is stored.
                    if (prev != null) {
                        prev.setChecked(!prev.isChecked())
                    }
                    adapter.radioButton = radioButton
                    radioButton.setChecked(!radioButton.isChecked())
                    listener.onValue(record.code)
                }
            }

            // Kind 7 flips the checkbox first and then reports using its new state. Select is sent
            // through the adapter's context and deselect through its listener. A null hipIndex
            // throws at the !! operator.
            7 -> {
                val binding = this.source as StepRowBinding
                val adapter = this.binding as RecordsAdapter
                val record = this.data as ProviderRecordsData
                val checkBox = binding.checkBox as MaterialCheckBox
                checkBox.setChecked(!checkBox.isChecked())
                if (checkBox.isChecked()) {
                    (adapter.context as RecordSelectionListener).onSelect(record.hipIndex!!, this.position)
                } else {
                    (adapter.listener as RecordSelectionListener).onDeselect(record.hipIndex!!, this.position)
                }
            }

            else -> {
                // This branch is the same radio logic as kind 6, but for unlinked items: data is
                // the id string itself, and that id is reported instead of a record code.
                val adapter = this.source as RadioSelectAdapter
                val binding = this.binding as ItemUnlinkedAbhaLayoutBinding
                val id = this.data as String
                val lastChecked = adapter.selectedPosition
                val listener = adapter.clickListener
                val radioButton = binding.radioButton
                if (lastChecked == null) {
                    adapter.radioButton = radioButton
                    adapter.selectedPosition = this.position
                    radioButton.setChecked(!radioButton.isChecked())
                    listener.onValue(id)
                } else if (lastChecked == this.position) {
                    adapter.selectedPosition = null
                    adapter.radioButton = null
                    radioButton.setChecked(!radioButton.isChecked())
                    listener.onValue(null)
                } else {
                    adapter.selectedPosition = this.position
                    val prev = adapter.radioButton
                    if (prev != null) {
                        prev.setChecked(!prev.isChecked())
                    }
                    adapter.radioButton = radioButton
                    radioButton.setChecked(!radioButton.isChecked())
                    listener.onValue(id)
                }
            }
        }
    }
}
