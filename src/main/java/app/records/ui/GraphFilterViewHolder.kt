package app.records.ui

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui5.MultiTypeHolder as DelegatingHandler

/**
 * binding.obj must be a TextView, or the cast throws when the holder is created.
 */
class GraphFilterViewHolder(
    @JvmField val adapter: GraphFilterAdapter,
    context: Context,
    @JvmField val binding: DelegatingHandler
) : RecyclerView.ViewHolder(binding.obj as TextView) {
}
