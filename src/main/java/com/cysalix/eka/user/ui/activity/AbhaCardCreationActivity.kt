package com.cysalix.eka.user.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity

/**
 * The ABHA card creation screen that AuthActivity opens with "flow_type", the optional "mobile"
 * and "coupon", the profile's "oid" and the "login_method". Written in its plainest form from
 * those extras: it shows the flow it was started for and the details handed to it, and Close
 * ends it.
 */
class AbhaCardCreationActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flowType = intent.getStringExtra("flow_type").orEmpty()
        val mobile = intent.getStringExtra("mobile")
        val coupon = intent.getStringExtra("coupon")

        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 48)
        }
        layout.addView(TextView(this).apply {
            text = "Create ABHA card"
            textSize = 20f
        })
        layout.addView(TextView(this).apply { text = "Flow: $flowType" })
        // Only the details the caller handed over are shown.
        mobile?.let { m -> layout.addView(TextView(this).apply { text = "Mobile: $m" }) }
        coupon?.let { c -> layout.addView(TextView(this).apply { text = "Coupon: $c" }) }
        layout.addView(Button(this).apply {
            text = "Close"
            setOnClickListener { finish() }
        })
        setContentView(layout)
    }
}
