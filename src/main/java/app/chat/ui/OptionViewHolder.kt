package app.chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources7.ViewIds

class OptionViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    /**
     * Resolved once per holder; a layout without the option id throws here.
     */
    val optionText: TextView = rootView.findViewById(ViewIds.option)
}
