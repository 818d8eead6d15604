/*
 * Holds the check box of a row; CheckboxClickListener reads and flips it on each tap.
 */
package app.chat.ui

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class CheckboxViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    val checkBox: CheckBox = root.findViewById(ViewIds.cb_option)
}
