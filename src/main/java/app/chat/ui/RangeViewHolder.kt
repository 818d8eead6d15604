/*
 * Keeps a range row's label text and its selector card, each found by id once when the holder is
 * built.
 */
package app.chat.ui

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class RangeViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    val rangeText: TextView = root.findViewById(ViewIds.tv_range)
    val selector: CardView = root.findViewById(ViewIds.selector)
}
