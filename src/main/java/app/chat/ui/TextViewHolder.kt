/*
 * Holds the single text view of a plain text row, found once when the holder is built.
 */
package app.chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class TextViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    val text: TextView = root.findViewById(ViewIds.tv_text)
}
