/*
 * Builds each meta row in code, an icon and a text side by side, and fills them from the meta
 * list; a null list shows no rows.
 */
package app.records.ui

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.doctors3.Meta
import com.bumptech.glide.Glide

/** A doctor card's meta lines: each meta's icon and its text, in the meta's colour resource. */
class DoctorMetaAdapter(private val meta: List<Meta>?) : RecyclerView.Adapter<DoctorMetaAdapter.MetaHolder>() {

    class MetaHolder(val row: LinearLayout, val icon: ImageView, val text: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetaHolder {
        val context = parent.context
        /**
         * 16 dp in pixels, used for the icon's sides and, halved, for the text's start padding; at
         * density 2.0 that is 32 px and 16 px.
         */
        val size = (16 * context.resources.displayMetrics.density).toInt()
        val icon = ImageView(context).apply { layoutParams = LinearLayout.LayoutParams(size, size) }
        val text = TextView(context).apply { setPaddingRelative(size / 2, 0, 0, 0) }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(icon)
            addView(text)
        }
        return MetaHolder(row, icon, text)
    }

    override fun onBindViewHolder(holder: MetaHolder, position: Int) {
        // The !! holds because getItemCount is 0 for a null list, so no row is bound then.
        val item = meta!![position]
        holder.text.text = item.metaText
        holder.text.setTextColor(ContextCompat.getColor(holder.text.context, item.textColor))
        Glide.with(holder.icon).load(item.metaIcon).into(holder.icon)
    }

    override fun getItemCount(): Int = meta?.size ?: 0
}
