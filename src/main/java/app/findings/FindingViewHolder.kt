/*
 * Holds the radio button, icon and container of one findings row, so an adapter binds them without
 * repeated view lookups.
 */
package app.findings

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as IdRes

class FindingViewHolder(view: View) : RecyclerView.ViewHolder(view)  {

    /**
     * Lookups run once, at construction. A row layout missing any of these ids fails here, because
     * the fields are non-null.
     */
    val radioButton: RadioButton = view.findViewById(IdRes.radio)
    val icon: ImageView = view.findViewById(IdRes.icon)
    val mainLayout: View = view.findViewById(IdRes.radio_main)

}
