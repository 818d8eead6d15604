/*
 * Shows a payment-not-received notice with a looping Lottie icon and a progress bar that fills
 * once. When the bar reaches its end, the intent's "params" JSON is checked for an "order_cta". If
 * found, that CTA is opened and the activity closes, and a "bnb_order_cancel_clicks" event is
 * logged. The Cancel button closes the screen at any time, and back presses go to
 * BackPressedCallback.
 */
package com.cysalix.eka.engagement.hxng.presntation.ui.activity

import app.analytics.AppUtils
import ui.location.BackPressedCallback
import app.ui.compose.handleCtaClick as openCta
import app.home.ActionButton
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.material.LinearProgressIndicator
import com.google.gson.Gson
import com.cysalix.eka.base.model.CTA
import org.json.JSONObject
import app.theme.ColorPalette
import app.typography.TextStyles

class PaymentCancelledActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            renderScreen()
        }
        // Registered with this activity as owner, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(
            this, BackPressedCallback(this, 2)
        )
    }

    @Composable
    private fun renderScreen() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.ScreenBackground)
                .padding(16.dp)
        ) {
            renderCancelContent()
        }
    }

    @Composable
    fun renderCancelContent() {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.info))
        // Drives both the progress bar and the moment the order CTA is handled.
        var progress by remember { mutableStateOf(0f) }
        LaunchedEffect(Unit) {
            // Runs once per entry into composition. It animates from 0 to 1 with animate's default
            // spec, writing each frame's value into progress.
            animate(initialValue = 0f, targetValue = 1f) { value, _ ->
                progress = value
            }
        }
        // The effect enters composition only when progress equals exactly 1f. Because it is keyed
        // on Unit and progress stays at 1f, it runs once.
        if (progress == 1f) LaunchedEffect(Unit) {
            val params = intent.getStringExtra("params")
            // With no "params" extra, nothing is opened and the activity stays on this screen
            // after the bar fills.
            if (params != null) {
                try {
                    // A missing "order_cta" also leaves the activity open. Any exception from
                    // parsing the JSON, reading the CTA or opening it is caught and closes the
                    // activity.
                    val payNowResponse = JSONObject(params)
                    if (payNowResponse.has("order_cta")) {
                        val orderCTA = payNowResponse.getString("order_cta")
                        openCta(
                            this@PaymentCancelledActivity,
                            Gson().fromJson(orderCTA, CTA::class.java)
                        )
                        finish()
                    }
                } catch (e: Exception) {
                    finish()
                }
            }
            // Reached on every path, including after finish(), because finish() does not stop this
            // coroutine. The event is logged once per completed countdown.
            app.analytics.AppUtils.trackEvent(this@PaymentCancelledActivity, "bnb_order_cancel_clicks", JSONObject().apply {
                put("type", "next")
            })

        }
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this column all the height left over after the bottom bar and
            // button, which centres the message vertically.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.size(120.dp),
                    iterations = LottieConstants.IterateForever
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "We haven't received your payment",
                    color = ColorPalette.TitleText,
                    style = TextStyles.heading24
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "Don’t worry, we'll go ahead and place your order",
                    color = ColorPalette.BodyText,
                    textAlign = TextAlign.Center,
                    style = TextStyles.body16
                )
            }
            Column {
                // Mirrors progress, so the bar fills as the countdown runs and is full when the
                // CTA is handled.
                LinearProgressIndicator(progress, Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(8.dp))
                // Closes the screen at once, without waiting for the bar to fill.
                ActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Cancel",
                    onClick = {
                        finish()
                    },
                    backgroundColor = ColorPalette.ButtonBackground,
                    borderColor = ColorPalette.ButtonBorder,
                    textColor = ColorPalette.ButtonText
                )
            }
        }
    }
}
