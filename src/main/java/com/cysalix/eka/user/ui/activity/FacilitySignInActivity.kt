package com.cysalix.eka.user.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity

/**
 * The facility sign-in screen that AuthActivity opens with the signed-in "access_token" and the
 * profile's "oid". Written in its plainest form from those extras: it shows which profile signs in
 * at the facility, and Done closes it. Without an access token there is no sign-in, so the screen
 * says so.
 */
class FacilitySignInActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val accessToken = intent.getStringExtra("access_token").orEmpty()
        val oid = intent.getStringExtra("oid").orEmpty()

        val title = TextView(this).apply {
            text = "Facility sign-in"
            textSize = 20f
        }
        val status = TextView(this).apply {
            text = if (accessToken.isEmpty()) "Sign in first to use facility sign-in." else "Profile: $oid"
        }
        val done = Button(this).apply {
            text = "Done"
            setOnClickListener { finish() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 48)
            addView(title)
            addView(status)
            addView(done)
        })
    }
}
