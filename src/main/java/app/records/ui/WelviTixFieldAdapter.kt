/*
 * Shows WelviTixField rows in a ListAdapter, using one of two layouts chosen once by the
 * constructor's viewType rather than per row. viewType 0 inflates ButtonBinding rows that show
 * name, value and unit. Any other value inflates SaListBinding rows that also show the range and a
 * colored result. viewType 1 builds the diff with code 2, so each submitted list replaces every
 * row; other values match rows by vitalId. Row clicks pass the bound item to the holder's
 * onFieldClicked.
 */
package app.records.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ClickThrottle
import bindings.SaListBinding
import app.common.ButtonBinding
import logging.LogConfig as DebugConfig
import com.cysalix.eka.R
import app.drarevo.WelviTixFragment
import com.cysalix.eka.files.model.response.WelviTixField

// viewType 0 lists unverified fields, any other value lists verified fields
class WelviTixFieldAdapter(
    val context: Context,
    val welviTixFieldClickListener: WelviTixFragment,
    val viewType: Int
) :
    ListAdapter<WelviTixField, RecyclerView.ViewHolder>(
        ReportFieldDiffCallback<WelviTixField>(if (viewType == 1) 2 else 0)
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // this.viewType is needed because the parameter of the same name shadows the property;
        // RecyclerView's per-position view type is ignored.
        return when (this.viewType) {

            0 -> {
                val binding = ButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WelviTixFieldHolder(context, binding, welviTixFieldClickListener)
            }

            else -> {
                val binding = SaListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WelviTixFieldViewHolder(context, binding, welviTixFieldClickListener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {

            0 -> {
                val fieldHolder = holder as WelviTixFieldHolder
                val item = getItem(position)!!
                val binding = fieldHolder.binding
                binding.tvName.text = item.name
                val value = item.value
                binding.tvValue.text = value ?: "-"
                binding.tvValueUnit.text = item.unit
                fieldHolder.itemView.setOnClickListener(ClickThrottle { fieldHolder.onFieldClicked(item) })
            }

            else -> {
                val fieldHolder = holder as WelviTixFieldViewHolder
                val item = getItem(position)!!
                try {
                    val binding = fieldHolder.binding
                    binding.tvName.text = item.name
                    val range = item.range
                    // A null or empty range shows as NA, and a null value shows as a dash.
                    if (range != null && range.length != 0) {
                        binding.tvRange.text = item.range
                    } else {
                        binding.tvRange.text = "NA"
                    }
                    val value = item.value
                    binding.tvValue.text = value ?: "-"
                    binding.tvResult.text = item.displayResult
                    val resultId = item.resultId
                    val holderContext = fieldHolder.context
                    // NORMAL is colored as success and NO_INTERPRETATION_DONE as secondary; every
                    // other resultId is colored as error.
                    if (resultId == ResultType.NORMAL.value) {
                        binding.tvResult.setTextColor(ContextCompat.getColor(holderContext, R.color.text_success))
                    } else if (resultId == ResultType.NO_INTERPRETATION_DONE.value) {
                        binding.tvResult.setTextColor(ContextCompat.getColor(holderContext, R.color.text_secondary))
                    } else {
                        binding.tvResult.setTextColor(ContextCompat.getColor(holderContext, R.color.text_error))
                    }
                    fieldHolder.itemView.setOnClickListener(ClickThrottle { fieldHolder.onFieldClicked(item) })
                } catch (e: Exception) {
                    if (DebugConfig.isDebug) {
                        Log.e("log", "Exception in VerifiedReportFieldsVH = ", e)
                    }
                }
            }
        }
    }

    override fun submitList(list: List<WelviTixField>?) {
        // AsyncListDiffer skips a submit whose list is the same instance as the current one.
        // Copying the list means a list that was mutated and resubmitted still gets diffed. A null
        // list passes through and clears the adapter.
        super.submitList(list?.let { ArrayList(it) })
    }

}
