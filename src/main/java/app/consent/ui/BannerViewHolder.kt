/*
 * Holds the title text view and banner image view, looked up once from a row layout for a
 * RecyclerView.
 */
package app.consent.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R

class BannerViewHolder(val root: View) : RecyclerView.ViewHolder(root)
{
    val titleView: TextView = root.findViewById(R.id.tv_title)
    val bannerView: ImageView = root.findViewById(R.id.banner)
}
