/*
 * Fills a likelihood card from a Likelihood. It sets the condition, description and symptom text,
 * routes the view-more link through DispatchClickListener case 15, and sets a probability badge.
 * The raw likelihood string is written to the badge first; for moderate, high or low, a matching
 * header colour, badge tint and localized label then replace it. When explanations exist, the
 * symptom section is shown and a vertical RecyclerView lists them through ResultsAdapter.
 */
package app.assessment.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ResultsAdapter
import com.cysalix.eka.R.color as ColorTokens
import app.resources7.ResourceIds
import com.cysalix.eka.R.id as ViewIds
import com.cysalix.eka.engagement.assessment.model.response.Likelihood
import ui.clicks2.DispatchClickListener

class LikelihoodView(context: Context, attrs: AttributeSet?, defStyle: Int) : ConstraintLayout(
    context, attrs, defStyle
) {

    fun setContent(likelihood: Likelihood) {
        findViewById<TextView>(ViewIds.tv_condition).text = likelihood.text
        findViewById<TextView>(ViewIds.tv_condition_desc).text = likelihood.desc
        findViewById<TextView>(ViewIds.tv_symptom_desc).text = likelihood.symptomDesc
        // This raw text stays on screen for any value the when below does not match.
        findViewById<TextView>(ViewIds.btn_probability).text = likelihood.likelihood
        findViewById<TextView>(ViewIds.tv_view_more).setOnClickListener(
            DispatchClickListener(15, likelihood, this)
        )
        // Matching is exact and case-sensitive. For example, "High" gets no colours and keeps
        // whatever the layout defines for the header and badge.
        when (likelihood.likelihood) {
            "moderate" -> {
                findViewById<ConstraintLayout>(ViewIds.header).setBackgroundColor(
                    ContextCompat.getColor(
                        context, ColorTokens.background_accent_light_softyellow
                    )
                )
                (findViewById<TextView>(ViewIds.btn_probability)).apply {
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, ColorTokens.foundations_accent_orange
                        )
                    )
                    text = context.getString(ResourceIds.moderate)
                }
            }

            "high" -> {
                findViewById<ConstraintLayout>(ViewIds.header).setBackgroundColor(
                    ContextCompat.getColor(
                        context, ColorTokens.background_accent_light_softbrick
                    )
                )
                (findViewById<TextView>(ViewIds.btn_probability)).apply {
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, ColorTokens.text_error
                        )
                    )
                    text = context.getString(ResourceIds.high)
                }
            }

            "low" -> {
                findViewById<ConstraintLayout>(ViewIds.header).setBackgroundColor(
                    ContextCompat.getColor(
                        context, ColorTokens.background_accent_light_softgreen
                    )
                )
                (findViewById<TextView>(ViewIds.btn_probability)).apply {
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, ColorTokens.text_success
                        )
                    )
                    text = context.getString(ResourceIds.low)
                }
            }
        }
        // A null or empty list leaves symptom_view untouched, so its visibility from the layout
        // stands.
        if (!likelihood.explain.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(ViewIds.symptom_view).visibility = View.VISIBLE
            val adapter = ResultsAdapter(
                context, likelihood.explain
            )
            // Each call sets a new layout manager and adapter, replacing any earlier list.
            findViewById<RecyclerView>(ViewIds.rv_prognosis).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
    }

}
