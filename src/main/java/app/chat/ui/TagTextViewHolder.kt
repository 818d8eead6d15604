/*
 * Looks up the tv_tag TextView once, when the holder is constructed, for later binding of tag
 * text.
 */
package app.chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class TagTextViewHolder(val rootView: View) :
    RecyclerView.ViewHolder(rootView) {
    val tagText: TextView = rootView.findViewById(ViewIds.tv_tag)
}
