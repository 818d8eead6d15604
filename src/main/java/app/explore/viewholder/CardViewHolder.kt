package app.explore.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ExploreIds

/**
 * RecyclerView.ViewHolder holding the title, subtitle and image views of one item.
 */
class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The layout must contain all three ids; a null lookup fails these non-null properties when
     * the holder is built.
     */
    val titleView: TextView = view.findViewById(ExploreIds.tv_title)
    val subtitleView: TextView = view.findViewById(ExploreIds.tv_subtitle)
    val imageView: ImageView = view.findViewById(ExploreIds.img)
}
