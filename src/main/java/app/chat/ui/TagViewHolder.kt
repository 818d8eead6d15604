/*
 * Resolves the row's tv_tag TextView a single time, at construction, and exposes it for binding.
 */
package app.chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class TagViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val tagText: TextView = rootView.findViewById(ViewIds.tv_tag)
}
