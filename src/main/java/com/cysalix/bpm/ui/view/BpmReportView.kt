/*
 * Shows a measurement result by inflating its own layout and filling the message and BPM fields
 * from showReport.
 */
package com.cysalix.bpm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import model.MotionStatus
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes

class BpmReportView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes.fragment_bpm_report, this, true)
    }

    fun showReport(info: String, bpm: String?, type: MotionStatus) {
        with(findViewById<TextView>(IdRes.tv_info)) { text = info }
        with(findViewById<TextView>(IdRes.tv_bpm)) {
            // A null or empty reading shows a "--" placeholder instead of a blank field.
            text = if (bpm.isNullOrEmpty())
                "--"
            else {
                bpm
            }
        }
    }

}
