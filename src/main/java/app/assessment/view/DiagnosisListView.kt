/*
 * Adds one row per Gratification card, each a GratificationCardView inflated from
 * view_two_line_item, to the ll_diagnosis container. That container must already be in this view's
 * hierarchy. Earlier rows are never removed, and a null card list adds none.
 */
package app.assessment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import com.cysalix.eka.engagement.assessment.model.response.Gratification

class DiagnosisListView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(
        context, attrs, defStyle
    ) {

    fun setContent(gratification: Gratification) {
        gratification.cards?.forEach {
            GratificationCardView(context, null, 0).apply {
                LayoutInflater.from(context).inflate(LayoutIds.view_two_line_item, this, true)
                setContent(it)
            }.also {
                findViewById<LinearLayout>(ViewIds.ll_diagnosis).addView(it)
            }
        }
    }
}
