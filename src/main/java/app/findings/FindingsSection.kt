/*
 * Builds a findings card. The int constructor inflates either the card or a divider, and
 * showFindings sets the card's heading and appends one row per finding, with dividers between
 * rows. Each row is another FindingsSection, made with the three-argument constructor, into which
 * the item layout is inflated. Every row gets the same icon, chosen by isSupport.
 */
package app.findings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.drawables.DrawableIds
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes

class FindingsSection : ConstraintLayout {

    // 1 inflates the findings card, any other value a divider
    constructor(context: Context, attrs: Int) : super(context, null, 0) {
        when (attrs) {
            1 -> {
                LayoutInflater.from(context).inflate(LayoutRes.view_finding, this, true)

            }
            else -> {
                LayoutInflater.from(context).inflate(LayoutRes.view_divider,this, true)
            }
        }
    }

    // Inflates nothing itself; serves as the container of a single finding item
    constructor(context: Context, attributeSet: AttributeSet?, style: Int) : super(context, attributeSet, style)

    /**
     * Call this only on an instance built with attrs 1, because the ids it looks up belong to the
     * card layout. Rows are appended, never cleared, so a second call duplicates them.
     */
    fun showFindings(heading:String?,findings:List<String>,isSupport:Boolean) {

        val contentContainer = this.findViewById<LinearLayout>(IdRes.ll_content)
        val headerTv = this.findViewById<TextView>(IdRes.tv_heading)
        headerTv.text = heading

        val totalFindings = findings.size
        for(i in findings.indices) {
            val finding = findings[i]
            val findingSection = FindingsSection(context, null, 0)

            LayoutInflater.from(context).inflate(LayoutRes.view_finding_item, findingSection, true)

            // The lookup runs inside the new row, so this tv_heading is the item's title, not the
            // card heading.
            val titleTv = findingSection.findViewById<TextView>(IdRes.tv_heading)

            titleTv.text = finding

            val iconIv = findingSection.findViewById<ImageView>(IdRes.img_finding_type)

            if(isSupport) iconIv.setImageDrawable(ContextCompat.getDrawable(context,
                DrawableIds.ic_support))
            else iconIv.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_conflict))

            contentContainer.addView(findingSection)
            // For example, three findings give row, divider, row, divider, row. The last row gets
            // no divider because the check stops at totalFindings-1.
            if(i<totalFindings-1) contentContainer.addView(FindingsSection(context,0))
        }
    }
}
