/*
 * Builds a diagnosis section. The init block inflates layout_diagnosis into this view. setContent
 * sets the title and disclaimer, then appends one DiagnosisCardView per card to the ll_diagnosis
 * container.
 */
package app.assessment.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import com.cysalix.eka.engagement.assessment.model.response.Gratification

class DiagnosisCardsView(context: FragmentActivity) : ConstraintLayout(
    context,
    null,
    0
) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.layout_diagnosis, this, true)
    }

    fun setContent(gratification: Gratification) {
        if (gratification.title.isNullOrEmpty()) {
            findViewById<View>(ViewIds.divider).visibility = View.GONE
            findViewById<TextView>(ViewIds.tv_title).visibility = View.GONE
        } else {
            findViewById<View>(ViewIds.divider).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tv_title).text = gratification.title

        }

        // Both blocks set the divider, so the disclaimer decides last: with a title but no
        // disclaimer the divider ends up hidden, and with a disclaimer it shows even without a
        // title.
        if (gratification.disclaimer.isNullOrEmpty()) {
            findViewById<View>(ViewIds.divider).visibility = View.GONE
            findViewById<TextView>(ViewIds.tv_disclaimer).visibility = View.GONE
        } else {
            findViewById<View>(ViewIds.divider).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tv_disclaimer).text = gratification.disclaimer

        }

        // Cards are only appended, never cleared, so a second setContent call lists them twice. A
        // null card list adds nothing.
        gratification.cards?.forEach {
            DiagnosisCardView(context, null, 0).apply {
                LayoutInflater.from(context).inflate(LayoutIds.view_diagnosis, this, true)
                setContent(it)
            }.also {
                findViewById<LinearLayout>(ViewIds.ll_diagnosis).addView(it)
            }
        }
    }
}
