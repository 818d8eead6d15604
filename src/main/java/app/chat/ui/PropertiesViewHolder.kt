/*
 * Holds a row's name and tag text views and a LinearLayout container. All three are looked up by
 * id once, when the holder is created.
 */
package app.chat.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class PropertiesViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val nameText: TextView = rootView.findViewById(ViewIds.name)
    val tagText: TextView = rootView.findViewById(ViewIds.tag)
    val propertiesLayout: LinearLayout = rootView.findViewById(ViewIds.view_properties)
}
