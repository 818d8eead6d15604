/*
 * Shows one list of result objects as cards of a single kind, chosen once for the whole adapter.
 * onCreateViewHolder builds the holder for that kind, and onBindViewHolder casts each element to
 * the type the kind expects. An Explain fills a progress ring, a label and an optional
 * description, a Likelihood is handed to a LikelihoodView, and an ItemsItem fills a name, a tag
 * and a tappable properties area. Every element must match the chosen kind, because an element of
 * another type makes the cast in onBindViewHolder throw.
 */
package app.chat.ui

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.assessment.view.LikelihoodView
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.engagement.assessment.model.response.Explain
import com.cysalix.eka.engagement.assessment.model.response.ItemsItem
import com.cysalix.eka.engagement.assessment.model.response.Likelihood
import layoutparams.FullWidthLayoutParams

// viewType picks the row kind: 0 likelihood rows, 1 explain rows, anything else response items.
class ResultsAdapter(
    val context: Context,
    val items: List<*>,
    val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two-argument form fixes the row kind to explain rows.
     */
    constructor(context: Context, explains: List<*>) : this(context, explains, 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The incoming viewType parameter is ignored and this.viewType, fixed at construction,
        // decides, so one adapter produces only a single holder kind.
        return when (this.viewType) {
            1 -> {
                // Inflated against the parent for its layout params but not attached, because
                // RecyclerView attaches rows itself.
                val view = LayoutInflater.from(context).inflate(LayoutIds.view_prognosis_probability, parent, false)
                ProbabilityViewHolder(view)
            }
            0 -> {
                val likelihoodView = LikelihoodView(context, null, 0)
                // attachToRoot is true, so the layout's views become children of likelihoodView,
                // which is itself the row root.
                LayoutInflater.from(context).inflate(LayoutIds.prognosis_layout, likelihoodView, true)
                // Built without the RecyclerView as parent, so its layout params are set here:
                // full width, with a 16 dp top margin converted to pixels, for example 32 px at
                // density 2.
                likelihoodView.layoutParams = FullWidthLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT)
                    .apply {
                        setMargins(
                            0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                context.resources.displayMetrics
                            ).toInt(),
                            0,
                            0
                        )
                    }
                PrognosisViewHolder(likelihoodView)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(LayoutIds.responses_card, parent, false)
                PropertiesViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            1 -> {
                with(holder as ProbabilityViewHolder) {
                    val explain = items[position] as Explain
                    // A null percent becomes 0, which draws an empty ring; for example, percent 40
                    // animates the ring to 40 and the label reads 40%.
                    progressBar.setProgressWithAnimation((explain.percent ?: 0).toFloat())
                    progressText.text = "${explain.percent?.toInt() ?: 0f}%"
                    titleText.text = explain.label
                    descriptionText.run {
                        // Shown only for a non-null, non-empty description; otherwise it
                        // is hidden.
                        if (explain.desc?.isNotEmpty() == true) {
                            visibility = View.VISIBLE
                            text = explain.desc
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
            }
            0 -> {
                with(holder as PrognosisViewHolder) {
                    likelihoodView.setContent(items[position] as Likelihood)
                }
            }
            else -> {
                with(holder as PropertiesViewHolder) {
                    nameText.text = (items[position] as ItemsItem?)?.name
                    // The selected state is what lets a marquee-ellipsized TextView scroll.
                    nameText.isSelected = true
                    tagText.text = (items[position] as ItemsItem?)?.tag
                    propertiesLayout.run {
                        // A null item, null properties or empty properties hide the area, so it
                        // can't be tapped.
                        if ((items[position] as ItemsItem?)?.properties?.isNotEmpty() == true) {
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }
                    // Uses the position captured at bind time: opens the item's properties (ClickHandler kind 11).
                    propertiesLayout.setOnClickListener(app.ui2.ClickHandler(this@ResultsAdapter, position, 11))
                }
            }
        }
    }

    /**
     * Every kind counts all of items.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            1 -> items.size
            else -> items.size
        }
    }
}
