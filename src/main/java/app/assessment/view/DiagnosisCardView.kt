/*
 * Fills one diagnosis card from a GratificationCard. It sets the title and label, loads the icon
 * with Glide or hides it when absent, and hides the next arrow when there are no details. A click
 * on the main layout is routed through DispatchClickListener case 13. The card layout must be
 * inflated into this view first, because every lookup is by view id.
 */
package app.assessment.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.id as ViewIds
import com.bumptech.glide.Glide
import com.cysalix.eka.engagement.assessment.model.response.GratificationCard
import ui.clicks2.DispatchClickListener

class DiagnosisCardView(context: Context, attrs: AttributeSet?, defStyle: Int) : ConstraintLayout(
    context, attrs, defStyle
) {

    fun setContent(gratificationCard: GratificationCard) {
        findViewById<TextView>(ViewIds.tv_title).text = gratificationCard.title
        findViewById<TextView>(ViewIds.tv_label).text = gratificationCard.label
        try {
            if (gratificationCard.icon.isNullOrEmpty()) {
                findViewById<ImageView>(ViewIds.view_indicator).visibility = View.GONE
            } else {
                Glide.with(context)
                    .load(gratificationCard.icon)
                    .into(findViewById<ImageView>(ViewIds.view_indicator))
            }
        } catch (ex: Exception) {

        }
        // The arrow stays visible when either conflict or support is present.
        if (gratificationCard.details?.conflict == null && gratificationCard.details?.support == null) {
            findViewById<ImageView>(ViewIds.iv_next).visibility = View.GONE
        }
        findViewById<ConstraintLayout>(ViewIds.main).setOnClickListener(
            DispatchClickListener(13, gratificationCard, this)
        )
    }

}
