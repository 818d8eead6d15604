/*
 * Holds the views of an explain row, which are a circular progress ring, its percent label, a
 * title and an optional description, each looked up once when the holder is created.
 */
package app.chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds
import com.cysalix.eka.engagement.assessment.ui.view.CircularProgressBar

class ProbabilityViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    val progressBar: CircularProgressBar = root.findViewById(ViewIds.progress)
    val progressText: TextView = root.findViewById(ViewIds.tv_progress)
    val titleText: TextView = root.findViewById(ViewIds.tv_symptom)
    val descriptionText: TextView = root.findViewById(ViewIds.tv_symptom_desc)
}
