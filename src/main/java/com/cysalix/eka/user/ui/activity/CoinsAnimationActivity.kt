/*
 * Shows CoinsAnimationContent with fade transitions, passing it the JSON from the "params" extra.
 * If that JSON holds coinsAnimationScreen, its value is copied into the view model's resultStatus
 * first.
 */
package com.cysalix.eka.user.ui.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.profile.deletion.CoinsAnimationContent
import org.json.JSONObject
import app.account.ActionCardViewModel

class CoinsAnimationActivity : ComponentActivity() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private val viewModel: ActionCardViewModel by viewModels()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        window.apply {
            // requestFeature must be called before content is set, so this comes before
            // setContent.
            requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)

            enterTransition = Fade()
            exitTransition = Fade()
        }

        val params = intent.getStringExtra("params").let {
            // A missing or empty extra gives an empty object, while malformed JSON throws here.
            if (it.isNullOrEmpty()) JSONObject() else JSONObject(it)
        }

        if (params.has("coinsAnimationScreen")) {
            viewModel.resultStatus.value = params.getString("coinsAnimationScreen")
        }

        setContent { CoinsAnimationContent(params) }
    }
}
