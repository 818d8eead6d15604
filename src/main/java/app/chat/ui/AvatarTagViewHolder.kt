/*
 * Holds one list row's avatar ImageView and tag TextView, each found by id once when the holder is
 * created.
 */
package app.chat.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class AvatarTagViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val avatarImage: ImageView = rootView.findViewById(ViewIds.img_avatar)
    val tagText: TextView = rootView.findViewById(ViewIds.tv_tag)
}
