/*
 * Finds a profile card's avatar image and its name, CTA and description text views once, at
 * construction. The layout must contain all four ids.
 */
package app.chat.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class ProfileCardViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

    val avatarImage: ImageView = rootView.findViewById(ViewIds.img_avatar)
    val nameText: TextView = rootView.findViewById(ViewIds.name)
    /**
     * Here the CTA is a plain TextView field.
     */
    val ctaText: TextView = rootView.findViewById(ViewIds.cta)
    val descText: TextView = rootView.findViewById(ViewIds.tv_desc)

}
