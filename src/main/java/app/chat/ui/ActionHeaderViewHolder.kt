/*
 * Keeps a header row's title, subheading and proceed button, each found by id once when the holder
 * is built, so a recycled row rebinds without repeating the lookups.
 */
package app.chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

class ActionHeaderViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    val titleText: TextView = root.findViewById(ViewIds.tv_title)
    val subHeadingText: TextView = root.findViewById(ViewIds.tv_sub_heading)
    val proceedButton: EkaButtonMedium = root.findViewById(ViewIds.proceed)
}
