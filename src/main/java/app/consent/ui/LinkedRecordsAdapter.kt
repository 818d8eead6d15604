/*
 * Shows one of three kinds of plain text rows, chosen once by the viewType constructor argument:
 * information-type strings, linked ABHA strings, or care-context records. The caller supplies both
 * the diff callback and the mode. getItemViewType is not overridden, so every row in one adapter
 * uses the same layout. onCreateViewHolder inflates the mode's layout and checks its required
 * children, and onBindViewHolder casts each item to the mode's type and writes its text. Failures
 * during that write are logged only when debug logging is on.
 */
package app.consent.ui

import com.cysalix.eka.R as UhiR
import androidx.viewbinding.ViewBindings

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil.ItemCallback

import eka.care.uhi.data.remote.model.ProviderRecordsData

import items.ItemLinkedAbhaLayoutBinding
import layouts.ItemCareContextsDetailsLayoutBinding
import rows.ItemInformationTypeDetailsLayoutBinding
import logging.LogConfig as DebugConfig

// viewType 0: information types, 1: linked ABHA addresses, other: care contexts
class LinkedRecordsAdapter(diffUtilCallBack: ItemCallback<Any>, val viewType: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffUtilCallBack) {

    /**
     * The viewType parameter is 0 for every row because getItemViewType is not overridden, so the
     * layout is picked by this.viewType. id tracks the last lookup, so the thrown exception names
     * the first missing child.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(UhiR.layout.item_information_type_details_layout, parent, false)
                // Casting before the lookups means a root that is not a ConstraintLayout throws
                // ClassCastException rather than the missing-view exception.
                val layout = view as ConstraintLayout
                var id = UhiR.id.item_separator
                val itemSeparator = ViewBindings.findChildViewById<android.view.View>(view, id)
                if (itemSeparator != null) {
                    id = UhiR.id.tv_information_type
                    val tvInformationType = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                    if (tvInformationType != null) {
                        val binding = ItemInformationTypeDetailsLayoutBinding(layout, itemSeparator, tvInformationType, 23)
                        return InformationTypeViewHolder(binding)
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(UhiR.layout.item_linked_abha_layout, parent, false)
                var id = UhiR.id.cb_select_abha
                // cb_select_abha and tv_linked must exist but are not kept in the binding; only
                // the separator and tv_abha are. Here the root cast comes after the first lookup.
                if ((ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatImageView?) != null) {
                    val layout = view as ConstraintLayout
                    id = UhiR.id.item_separator
                    val itemSeparator = ViewBindings.findChildViewById<android.view.View>(view, id)
                    if (itemSeparator != null) {
                        id = UhiR.id.tv_abha
                        val tvAbha = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                        if (tvAbha != null) {
                            id = UhiR.id.tv_linked
                            if ((ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) != null) {
                                val binding = ItemLinkedAbhaLayoutBinding(layout, itemSeparator, tvAbha, 21)
                                return LinkedAbhaViewHolder(binding)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(UhiR.layout.item_care_contexts_details_layout, parent, false)
                val layout = view as ConstraintLayout
                var id = UhiR.id.item_separator
                val itemSeparator = ViewBindings.findChildViewById<android.view.View>(view, id)
                if (itemSeparator != null) {
                    id = UhiR.id.tv_reference_code
                    val tvReferenceCode = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                    if (tvReferenceCode != null) {
                        id = UhiR.id.tv_reference_details
                        val tvReferenceDetails = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                        if (tvReferenceDetails != null) {
                            // Care-context rows keep both reference text views along with the
                            // separator.
                            val binding = ItemCareContextsDetailsLayoutBinding(layout, itemSeparator, tvReferenceCode, tvReferenceDetails)
                            return CareContextViewHolder(binding)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }


    /**
     * Each branch casts the item outside its try. An item of the wrong type for the mode therefore
     * throws ClassCastException out of the bind instead of being logged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as InformationTypeViewHolder
                val informationType = getItem(position) as String
                try {
                    holder.binding.tvInformationType.text = informationType
                } catch (e: Exception) {
                    if (DebugConfig.debugLogEnabled) {
                        Log.e("log", "Exception in LinkedRecordsVH = ", e)
                    }
                }
            }

            1 -> {
                holder as LinkedAbhaViewHolder
                // Each row's item is a single string, written as it is.
                val linkedAbhaList = getItem(position) as String
                try {
                    holder.binding.tvAbha.text = linkedAbhaList
                } catch (e: Exception) {
                    if (DebugConfig.debugLogEnabled) {
                        Log.e("log", "Exception in LinkedAbhaVH = ", e)
                    }
                }
            }

            else -> {
                holder as CareContextViewHolder
                val linkedRecordsList = getItem(position) as ProviderRecordsData
                try {
                    val binding = holder.binding
                    // recordName goes to the details text and recordCode to the code text. Null
                    // values display as empty.
                    binding.tvReferenceDetails.text = linkedRecordsList.recordName
                    binding.tvReferenceCode.text = linkedRecordsList.recordCode
                } catch (e: Exception) {
                    if (DebugConfig.debugLogEnabled) {
                        Log.e("log", "Exception in LinkedRecordsVH = ", e)
                    }
                }
            }
        }
    }

}
