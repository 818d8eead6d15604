/*
 * Shows the details of one gratification card passed in the intent. The layout is inflated without
 * a parent, its four required views are checked and wrapped in a binding, and only then is the
 * same root set as content. The heading shows the card label. A FindingsSection is appended to the
 * content container for the support details, then another for the conflict details. Back closes
 * this screen, and close calls finishAffinity.
 */
package com.cysalix.eka.engagement.assessment.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.views.ViewFinder
import com.google.firebase.messaging.AbhaResultBinding
import com.cysalix.eka.engagement.assessment.model.response.GratificationCard
import base.BaseActivity
import app.findings.FindingsSection
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds

class FindingsActivity : BaseActivity() {
    /**
     * Stays null when the intent has no "gratification_card" extra; the safe calls below then
     * leave the heading text null and add no sections.
     */
    private var gratificationCard: GratificationCard? = null
    private lateinit var binding: AbhaResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = layoutInflater.inflate(LayoutIds.activity_findings, null, false)
        // Looks up each required view; the first one missing is reported by its resource name.
        binding = run {
            // missingId is reassigned before each lookup, so the throw names the view that failed.
            // If iv_close is absent, the message names iv_close, not iv_back.
            var missingId = ViewIds.iv_back
            val ivBack = ViewFinder.findDescendantView(missingId, root) as ImageView?
            if (ivBack != null) {
                missingId = ViewIds.iv_close
                val ivClose = ViewFinder.findDescendantView(missingId, root) as ImageView?
                if (ivClose != null) {
                    missingId = ViewIds.ll_content
                    val llContent = ViewFinder.findDescendantView(missingId, root) as LinearLayout?
                    if (llContent != null) {
                        missingId = ViewIds.tv_heading
                        val tvHeading = ViewFinder.findDescendantView(missingId, root) as TextView?
                        if (tvHeading != null) {
                            // The root is cast to ConstraintLayout, so a layout whose root is
                            // another type throws ClassCastException here.
                            return@run AbhaResultBinding(root as ConstraintLayout, ivBack, ivClose, llContent, tvHeading, 2)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }
        setContentView(root)

        // This is null when the extra is missing.
        gratificationCard = intent.getParcelableExtra(
            "gratification_card"
        )

        val findingLabel = gratificationCard?.label
        val findingSupport = gratificationCard?.details?.support
        val findingConflict = gratificationCard?.details?.conflict

        binding.apply {
            (tvHeading as TextView).text = findingLabel
            (ivBack as ImageView).setOnClickListener { finish() }
            (ivClose as ImageView).setOnClickListener { finishAffinity() }

            // The support section is added first, so it sits above the conflict section in the
            // LinearLayout; support passes true to showFindings and conflict passes false.
            findingSupport?.apply {
                val findings = FindingsSection(this@FindingsActivity, 1)
                findings.showFindings(text,values,true)
                (llContent as LinearLayout).addView(findings)
            }

            // This is skipped when the card, its details or its conflict is null, and the support
            // section is unaffected.
            findingConflict?.apply {
                val findings = FindingsSection(this@FindingsActivity, 1)
                findings.showFindings(text,values,false)
                (llContent as LinearLayout).addView(findings)
            }

        }


    }

}
