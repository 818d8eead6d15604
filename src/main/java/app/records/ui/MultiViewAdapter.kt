/*
 * Every row is a single padded TextView, whatever the kind; onBindViewHolder sets its text from
 * the item's type and picks a click handler the same way, so one adapter serves lists of different
 * models. Setting list submits it for diffing, and reading it returns the list now shown.
 */
package app.records.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.insurance2.InsightViewState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callbacks.StringCallback
import com.cysalix.eka.files.model.FilesPrivacyInfo
import com.cysalix.eka.files.model.FileOperationsObj
import com.cysalix.eka.files.model.response.Banner
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.model.response.Organ
import com.cysalix.eka.files.model.response.ParameterData
import com.cysalix.eka.files.model.response.VitalInfo
import eka.care.uhi.data.remote.model.DeniedConsentsData
import layouts.ItemDocListBinding
import eka.care.uhi.data.remote.model.ExpiredConsentsData
import eka.care.uhi.data.remote.model.ProviderItemData
import eka.care.uhi.data.remote.model.ProvidersData
import eka.care.uhi.data.remote.model.response.Providers
import unnamed.ClickActionListener

/**
 * The plain list adapter that the tag, consent, provider, banner, trend and suggestion lists share.
 * [kind] is the list the caller builds; each row shows its item's title, and the rows that have a
 * ClickActionListener handler open it. [host] is the context, or the callback that picked
 * suggestions go to.
 */
class MultiViewAdapter(context: Any, val kind: Int = -1) :
    ListAdapter<Any?, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any?>() {
        /**
         * Both checks use equals, so two equal items count as the same row and are never redrawn
         * as changed; item types without their own equals are compared by identity.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }) {

    val host: Any = context

    /** Selections a search screen clears before each new search. */
    val added = mutableListOf<Any?>()

    var list: List<Any?>
        get() = currentList
        set(value) = submitList(value)

    // The context argument is dropped: host becomes the callback and kind stays -1, so String rows
    // become clickable (see the click choice below).
    constructor(context: Context, callback: StringCallback) : this(callback as Any)

    class RowViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(parent.context)
        // 12 dp in pixels on every side; at density 3.0 that is 36 px.
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The records without dates (kind 0) open each record to compare and date it.
        return if (kind == 0) CompareRecordsViewHolder(parent.context, ItemDocListBinding(text)) else RowViewHolder(text)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val text = holder.itemView as TextView
        // Example of a ParameterData reading: displayValue 120, unit mg/dL, time 09:30 and
        // displayResult High give 120 mg/dL on 09:30 (High); a null unit is dropped and a null
        // result adds nothing.
        text.text = when (item) {
            is String -> item
            is DeniedConsentsData -> item.hiuName
            is ExpiredConsentsData -> item.hiuName
            is ProviderItemData -> item.name
            is ProvidersData -> item.name
            is Providers -> item.hipName
            is Banner -> item.bannerTitle
            is FilesPrivacyInfo -> listOfNotNull(item.title, item.body).joinToString("\n")
            is Organ -> item.name
            is DocumentDetails -> item.description ?: item.documentType
            is InsightViewState -> listOfNotNull(item.headerText, item.subHeaderText).joinToString("\n")
            // The trend's information cards, and a vital's readings, come as one item, the whole list.
            is List<*> -> item.joinToString("\n\n") { info -> (info as? VitalInfo)?.let { listOfNotNull(it.heading, it.body).joinToString("\n") }
                ?: (info as? ParameterData)?.let { listOfNotNull(it.displayValue, it.unit).joinToString(" ") + " on ${it.time}" + (it.displayResult?.let { result -> " ($result)" } ?: "") }
                ?: info.toString() }
            else -> item?.toString()
        }
        // Click codes are passed to ClickActionListener as they are; a Banner passes the item
        // before the adapter, unlike the others, and a String row is clickable only when host is a
        // StringCallback.
        val click: View.OnClickListener? = when (item) {
            is String -> if (host is StringCallback) ClickActionListener(26, this, item) else null
            is DeniedConsentsData -> ClickActionListener(16, this, item)
            is ExpiredConsentsData -> ClickActionListener(17, this, item)
            is ProviderItemData -> ClickActionListener(23, this, item)
            is Providers -> ClickActionListener(24, this, item)
            is ProvidersData -> ClickActionListener(25, this, item)
            is Banner -> ClickActionListener(4, item, this)
            is DocumentDetails -> if (holder is CompareRecordsViewHolder) View.OnClickListener {
                // A fresh action is built and run on every tap, from the item as bound, with
                // isAddDateFlow true and the third argument true.
                CompareRecordsAction(holder, item, FileOperationsObj(item.documentId, item.canDelete, true, item.isShareable, item.documentType, item.documentDate, isAddDateFlow = true), 0)()
            } else null
            else -> null
        }
        text.setOnClickListener(click)
        // setOnClickListener(null) does not clear clickability, so it is reset here; otherwise a
        // recycled row that once had a handler would still take taps.
        text.isClickable = click != null
    }
}
