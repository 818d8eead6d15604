/*
 * Holds an option row's check box and its radio view; OptionClickListener flips this check box in
 * its mode 0.
 */
package app.chat.ui

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class CheckOptionViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    val checkBox: CheckBox = root.findViewById(ViewIds.cb_option)
    val radioView: View = root.findViewById(ViewIds.radio_main)
}
