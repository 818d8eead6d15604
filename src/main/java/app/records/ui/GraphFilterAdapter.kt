/*
 * Shows a list of FilterValue entries as selectable text rows in a RecyclerView.
 * onCreateViewHolder inflates a TextView row and wraps it in a GraphFilterViewHolder that keeps a
 * reference back to this adapter. onBindViewHolder then copies each item's selected flag and
 * display name onto that TextView. It also attaches a ListItemClickListener that carries the
 * adapter, the bind-time position, the binding and the item.
 */
package app.records.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui5.MultiTypeHolder as DelegatingHandler
import trends.GraphFilterListener
import com.cysalix.eka.R.layout as LayoutRes
import com.cysalix.eka.files.model.response.FilterValue
import com.cysalix.eka.files.model.response.ParameterTrendResponse
import logging.LogConfig as DebugFlags

class GraphFilterAdapter(
    @JvmField val context: Context, @JvmField val graphFilterListener: GraphFilterListener,
    @JvmField val parameterTrend: ParameterTrendResponse
) : ListAdapter<FilterValue, RecyclerView.ViewHolder>(
    ItemDiffCallback(13) as androidx.recyclerview.widget.DiffUtil.ItemCallback<FilterValue>
) {

    @JvmField var selectedPosition = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders only come from onCreateViewHolder below, which always builds a
        // GraphFilterViewHolder, so this cast holds.
        val trackedGraphVH = holder as GraphFilterViewHolder
        val item = getItem(position) as FilterValue
        try {
            // The row is a bare TextView held in the DelegatingHandler's extra slot.
            val graphFilterTv = trackedGraphVH.binding.extra as TextView
            graphFilterTv.isSelected = item.isSelected
            graphFilterTv.text = item.displayName

            // The position given to the listener is the one at bind time, not looked up at click
            // time.
            graphFilterTv.setOnClickListener(
                ListItemClickListener(
                    trackedGraphVH.adapter,
                    position,
                    trackedGraphVH.binding, item, 2
                )
            )

        } catch (ex: Exception) {
            // Binding failures are caught and leave the row partly bound; they are logged only
            // while DebugFlags.loggingEnabled is set.
            if (DebugFlags.loggingEnabled) {
                Log.e("log", "Exception in GraphFiltersVH() = ", ex)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.graph_filter_item_layout, parent, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must be a TextView; it fills both view slots of the DelegatingHandler
        // and becomes the holder's itemView.
        val textView = view as TextView
        return GraphFilterViewHolder(
            this, context, DelegatingHandler(18, textView, textView)
        )
    }
}
