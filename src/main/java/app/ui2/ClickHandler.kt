/*
 * Turns a click on a list row into one action, chosen by a fixed id. The actions are: moving the
 * selected tile in a file preview, removing an upload, opening an assessment, picking a scale or
 * suggestion, tracking an event and navigating through the application bridge, opening a result
 * summary, recording water intake, or choosing a booking time slot. The constructor sets the
 * adapter, position and id once, and onClick only reads them. Each branch gets its data from the
 * adapter's items or its listener.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import adapter.OptionListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import app.base.AppBridge
import app.chat.ui.FileRemovalListener
import app.chat.ui.SingleOptionListener
import app.chat.ui.ResultsAdapter
import app.chat.ui.TagClickListener
import app.records.ui.FilePreviewAdapter
import app.assessment.ui2.SelfAssessmentSliderFragment
import app.assessment.ui2.WaterReminderFragment
import com.cysalix.eka.engagement.assessment.model.response.RecommendationItem
import com.cysalix.eka.engagement.assessment.model.response.TagsItem
import com.cysalix.eka.engagement.assessment.ui.activity.ConditionalSaActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SaListActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SymptomCheckerActivity
import com.cysalix.eka.engagement.assessment.ui.activity.UserResponseSummaryActivity
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.cowin.ui.activity.CowinAppointmentBookingActivity
import logging.LogConfig
import ui.models.FileRow
import ui.models.Tag
import ui.models.UploadState
import org.json.JSONArray
import org.json.JSONObject

/**
 * Dispatches a click by id. vh is cast in each branch to the type that id expects, and position is
 * the clicked position. A mismatched pairing throws ClassCastException, and an out-of-range position
 * throws when indexing.
 */
class ClickHandler : View.OnClickListener {
    /**
     * Ids 1 to 12 have their own branches, and any other value, 0 included, goes to the time-slot
     * branch.
     */
    val id: Int
    /**
     * Holds an adapter, which each branch casts to the type it needs.
     */
    val vh: RecyclerView.Adapter<*>
    val position: Int

    constructor(vh: RecyclerView.Adapter<*>, position: Int, id: Int) {
        this.position = position
        this.vh = vh
        this.id = id
    }

    /**
     * A shortcut for the file preview, which always runs branch 1, the branch that logs.
     */
    constructor(position: Int, vh: FilePreviewAdapter) {
        this.position = position
        this.vh = vh
        this.id = 1
    }

    override fun onClick(v: View) {
        when (id) {
            1 -> {
                val filePreviewAdapter = vh as FilePreviewAdapter
                val message: String? = "In onBindViewHolder(), Selected position = $position"
                // The log line is written only when LogConfig.isDebug is set.
                if (LogConfig.isDebug) {
                    Log.d("log", message ?: "Something went wrong!")
                }
                // The old selection is saved so that both rows redraw. Moving from 3 to 5 notifies
                // 5 and then 3. Clicking the row that is already selected notifies it twice.
                val current = filePreviewAdapter.selectedPosition
                filePreviewAdapter.selectedPosition = position
                // LiveData.setValue must run on the main thread, which is where click callbacks
                // arrive.
                filePreviewAdapter.selectedTilePosLiveData.value = position
                filePreviewAdapter.notifyItemChanged(filePreviewAdapter.selectedPosition)
                filePreviewAdapter.notifyItemChanged(current)
            }

            // Does the same as branch 1, without the debug log.
            2 -> {
                val filePreviewAdapter = vh as FilePreviewAdapter
                val current = filePreviewAdapter.selectedPosition
                filePreviewAdapter.selectedPosition = position
                filePreviewAdapter.selectedTilePosLiveData.value = position
                filePreviewAdapter.notifyItemChanged(filePreviewAdapter.selectedPosition)
                filePreviewAdapter.notifyItemChanged(current)
            }

            3 -> {
                val optionListAdapter = vh as OptionListAdapter
                val fileRow = (optionListAdapter.items as List<*>)[position] as FileRow
                // Removal is offered only while the row's upload is still INITIAL. In any other
                // state the click does nothing.
                if (fileRow.state == UploadState.INITIAL) {
                    (optionListAdapter.listener as FileRemovalListener).onRemove(position)
                }
            }

            // The listener must be a SaListActivity, and it receives the clicked position.
            4 -> {
                ((vh as OptionListAdapter).listener as SaListActivity).openSA(position)
            }

            5 -> {
                val adapter = vh as OptionListAdapter
                val assessmentSliderFragment = adapter.listener as SelfAssessmentSliderFragment
                assessmentSliderFragment.selectScale(position)
            }

            6 -> {
                val adapter = vh as OptionListAdapter
                (adapter.listener as SingleOptionListener).onSuggestionSelected(position)
            }

            7 -> {
                val item = ((vh as OptionListAdapter).items as List<*>)[position] as TagsItem
                val activity = (vh as OptionListAdapter).listener as SymptomCheckerActivity
                val obj = JSONObject()
                obj.put("disease_clicked", item.commonName)
                AppUtils.trackEvent(activity, "sa_health_check_disease_clicked", obj)
                val params = JSONObject()
                // Copies the CTA params into a fresh object. A null cta or null params leaves the
                // object empty.
                item.cta?.params?.forEach {
                    params.put(it.key, it.value)
                }
                // Builds a single pre-selected entry holding the item's id and common name.
                // Putting it under "context" replaces any "context" key that was copied from the
                // CTA params.
                val contextObj = JSONObject()
                val preSelectArr = JSONArray()
                val preSelect = JSONObject()
                preSelect.put("id", item.id)
                preSelect.put("common_name", item.commonName)
                preSelectArr.put(preSelect)
                contextObj.put("atsg_pre_selected", preSelectArr)
                params.put("context", contextObj)
                val bridge = activity.application as AppBridge
                // Goes to the CTA's pageId, or to "tab_2" when the cta or its pageId is null.
                bridge.navigateTo(
                    activity,
                    item.cta?.pageId ?: "tab_2", params
                )
            }

            // Works like branch 7, but it tracks the item's name, adds no pre-selection context,
            // and expects a ConditionalSaActivity.
            8 -> {
                val item = ((vh as OptionListAdapter).items as List<*>)[position] as TagsItem
                val activity = (vh as OptionListAdapter).listener as ConditionalSaActivity
                val obj = JSONObject()
                obj.put("disease_clicked", item.name)
                AppUtils.trackEvent(activity, "sa_health_risk_disease_clicked", obj)
                val params = JSONObject()
                item.cta?.params?.forEach {
                    params.put(it.key, it.value)
                }
                val bridge = activity.application as AppBridge
                bridge.navigateTo(
                    activity,
                    item.cta?.pageId ?: "tab_2", params
                )
            }

            9 -> {
                val adapter = vh as OptionListAdapter
                val item = (adapter.items as List<*>)[position] as RecommendationItem

                // When an item has no cta, nothing happens at all, not even tracking.
                item.cta?.let { cta ->
                    val obj = JSONObject()
                    // The tracked position counts from 1, so the first card reports 1.
                    obj.put("position", position + 1)
                    obj.put("disease_name", item.name)
                    AppUtils.trackEvent(adapter.context as Context, "sa_health_risk_carousel_clicked", obj)

                    val activity = (vh as OptionListAdapter).listener as ConditionalSaActivity
                    val params = JSONObject()
                    cta.params?.forEach {
                        params.put(it.key, it.value)
                    }

                    val bridge = activity.application as AppBridge
                    bridge.navigateTo(
                        activity,
                        cta.pageId ?: "tab_2",
                        params
                    )
                }
            }

            10 -> {
                val tag = ((vh as OptionListAdapter).items as List<*>)[position] as Tag
                ((vh as OptionListAdapter).listener as TagClickListener).onTagClicked(tag)
            }

            11 -> {
                // Opens the summary screen from the application context for the item at the
                // clicked position.
                val adapter = vh as ResultsAdapter
                val context = adapter.context
                val intent =
                    Intent(context.applicationContext, UserResponseSummaryActivity::class.java)
                // The item at position must be Parcelable to travel as the "properties" extra.
                intent.putExtra("properties", adapter.items[position] as Parcelable)
                context.startActivity(intent)
            }

            12 -> {
                val adapter = vh as OptionListAdapter
                val fragment = adapter.listener as WaterReminderFragment
                val obj = JSONObject()
                // The response's id serves both as the tracked value and as the amount added.
                // JSONObject.put with a null value drops the key, so a missing response leaves
                // "water_intake" out.
                obj.put("water_intake", fragment.question.resp?.get(position)?.id)
                // This is checked before the amount is added, so it reports "true" only when the
                // intake had already reached the maximum before this click.
                obj.put("consumed_total", (fragment.consumedWater >= fragment.maxWater).toString())
                AppUtils.trackEvent(fragment.requireContext(), "water_consumed", obj)
                // An id of 250 adds 250f. A missing response or id adds 0.
                fragment.consumedWater += fragment.question.resp?.get(position)?.id?.toFloat() ?: 0f
                fragment.updateProgress()
                // answerId must be set before submitAnswer runs, since the submission comes after
                // the progress update.
                fragment.answerId = fragment.question.resp?.get(position)?.id
                fragment.submitAnswer()
            }

            else -> {
                val activity = (vh as OptionListAdapter).listener as CowinAppointmentBookingActivity
                val obj = JSONObject()
                obj.put("type", "time_slot")
                AppUtils.trackEvent(activity, "cowin_confirm_clicks", obj)
                // Clearing every slot before marking one keeps the selection to exactly one slot.
                activity.slotItems.forEach { it.isSelected = false }
                activity.slotItems[position].isSelected = true
                activity.selectedSlot = activity.slotItems[position].slot
                (activity.binding.primaryCta as EkaButtonMedium).setEnable(true)
                // A full refresh redraws every slot, because any of them may have been cleared.
                activity.adapter.notifyDataSetChanged()
            }
        }
    }
}
