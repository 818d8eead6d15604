/*
 * Keeps references to a question row's text and its three radio buttons, looked up by id once when
 * the holder is created, so rebinding a recycled row skips the lookups.
 */
package app.chat.ui

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

class QuestionViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    val questionText: TextView = root.findViewById(ViewIds.txt_question)
    val radio1: RadioButton = root.findViewById(ViewIds.radio_1)
    val radio2: RadioButton = root.findViewById(ViewIds.radio_2)
    val radio3: RadioButton = root.findViewById(ViewIds.radio_3)
}
