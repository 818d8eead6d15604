/*
 * Caches the views of a card row, found once by id when the holder is created, so binding code can
 * set the title, body, subheading, icon, card layout and call-to-action button without repeated
 * lookups.
 */
package app.consent.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

class CardViewHolder(val root: View) : RecyclerView.ViewHolder(root)
{
    val titleView: TextView = root.findViewById(R.id.tv_title)
    val bodyView: TextView = root.findViewById(R.id.tv_body)
    val subHeadingView: TextView = root.findViewById(R.id.tv_sub_heading)
    val iconView: ImageView = root.findViewById(R.id.icon)
    val ctaButton: EkaButtonMedium = root.findViewById(R.id.cta)
    val cardLayout: ConstraintLayout = root.findViewById(R.id.card)
}
