/*
 * Shows one of two record lists in a RecyclerView, chosen once by the constructor's viewType
 * rather than per row. Available records are RecordData rows showing a name and code, while linked
 * records are plain string ids. Both holders attach a ListItemClickListener that carries the
 * adapter, binding, position, item and a fixed number (6 or 8). The diff callback is picked from
 * the same viewType, so the submitted list must hold only the item class that viewType's holder
 * casts to.
 */
package app.consent.ui

import com.cysalix.eka.BuildConfig
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.records.ui.ListItemClickListener
import app.records.ui.ReportFieldDiffCallback
import app.resources11.databinding.AvailableRecordsItemLayoutBinding
import app.resources11.databinding.ItemUnlinkedAbhaLayoutBinding
import callbacks.StringCallback
import eka.care.uhi.data.remote.model.RecordData

class RecordsAdapter(
    context: Context,
    val clickListener: StringCallback,
    val viewType: Int
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        if (viewType == RecordsListAdapterType.LinkedRecordsList.ordinal)
            ItemDiffCallback(RecordsListAdapterType.LinkedRecordsList.ordinal)
        else
            ReportFieldDiffCallback(10)
    ) {

    var radioButton: RadioButton? = null
    var selectedPosition: Int? = null
    private inner class AvailableRecordsVH(private val binding: AvailableRecordsItemLayoutBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bindData(position: Int) {
            // This cast sits outside the try block, so a list entry that is not RecordData throws
            // to the caller instead of being logged.
            val recordData = getItem(position) as RecordData
            try {
                binding.tvRecordName.text = recordData.name
                binding.tvCode.text = recordData.code

                itemView.setOnClickListener(
                    ListItemClickListener(
                        this@RecordsAdapter, binding, position,
                        recordData, 6
                    )
                )

            } catch (e: Exception) {
                if (BuildConfig.DEBUG) Log.e("log", "Exception in AvailableRecordsVH = ", e)
            }
        }
    }

    private inner class LinkedRecordsVH(private val binding: ItemUnlinkedAbhaLayoutBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bindData(position: Int) {
            val recordId = getItem(position) as String
            try {
                binding.tvAbha.text = recordId

                itemView.setOnClickListener(
                    ListItemClickListener(
                        this@RecordsAdapter, binding, position,
                        recordId, 8
                    )
                )

            } catch (e: Exception) {
                if (BuildConfig.DEBUG) Log.e("log", "Exception in LinkedRecordsVH = ", e)
            }
        }
    }

    /**
     * The type argument is ignored and the holder class follows the adapter-wide viewType. Any
     * value other than AvailableRecordsList gets a linked-records holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return if (viewType == RecordsListAdapterType.AvailableRecordsList.ordinal) {
            AvailableRecordsVH(
                AvailableRecordsItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            LinkedRecordsVH(
                ItemUnlinkedAbhaLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Uses the same viewType test as onCreateViewHolder, so this cast matches the holder that was
     * created there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewType == RecordsListAdapterType.AvailableRecordsList.ordinal) (holder as AvailableRecordsVH).bindData(
            position
        )
        else
            (holder as LinkedRecordsVH).bindData(position)
    }

    /**
     * Ordinals 0 and 1 are the values callers pass as viewType. Reordering these entries changes
     * which holder and diff callback an existing caller gets.
     */
    enum class RecordsListAdapterType {
        AvailableRecordsList,
        LinkedRecordsList
    }
}
