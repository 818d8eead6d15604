/*
 * Finds the row's option TextView once, when the holder is built, and exposes it for binding.
 */
package app.chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class OptionViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val optionText: TextView = rootView.findViewById(ViewIds.option)
}
