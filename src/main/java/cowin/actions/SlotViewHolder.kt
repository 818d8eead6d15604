/*
 * Holds one slot row and looks up its tv_slot text and root layout once, at construction, so that
 * binding code can reuse them.
 */
package cowin.actions

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class SlotViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
  val slotText: TextView = view.findViewById(ViewIds.tv_slot)
  val rootLayout: LinearLayout = view.findViewById(ViewIds.root)
}
