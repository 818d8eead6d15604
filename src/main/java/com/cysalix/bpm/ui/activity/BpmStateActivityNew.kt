/*
 * Shows the finished heart-rate reading and, at creation, builds a signal update request from the
 * launching intent's "params" JSON and the signal list kept in secure preferences, then sends it
 * through the view model on the IO dispatcher. onCreate calls inject first: inject runs the base
 * onCreate and, when the application is a generated component manager, attaches the saved-state
 * holder from the lazily built ActivityComponentManager. onDestroy clears that holder. The view
 * model comes from the Hilt activity factory, which defaultViewModelProviderFactory wraps around
 * the default factory. The stored signal list is removed from preferences right after it is read.
 */
package com.cysalix.bpm.ui.activity

import app.analytics.AppUtils
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import theme.AppColors
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalix.eka.R
import com.cysalix.bpm.model.BpmDetails
import com.cysalix.bpm.model.BpmUpdateSignalReq
import com.cysalix.bpm.model.InitRequest
import com.cysalix.bpm.model.PPG
import com.cysalix.bpm.model.Request
import com.cysalix.bpm.model.Signal
import com.cysalix.bpm.model.SignalReliability
import com.cysalix.eka.base.model.CTA
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.res.strings.SecurePreferences
import app.typography.TextStyles
import bpm2.BpmViewModel
import bpm2.runSendSignalUpdate
import app.bpm.flow.BpmStateCollector
import app.ui.screens.ActivityContextInjector

class BpmStateActivityNew : BaseActivity(), GeneratedComponentManager<Any?> {
    /**
     * Saved-state holder taken from the component manager in inject; it stays null when the
     * application is not a generated component manager, and onDestroy checks for that before
     * clearing it.
     */
    var extras: SavedStateHandleHolder? = null
    /**
     * Volatile so the double-checked locking in componentManager sees a fully built instance once
     * another thread has published it.
     */
    @Volatile
    var cachedComponentManager: ActivityComponentManager? = null
    val lock = Any()
    @JvmField
    var started = false

    /**
     * Created lazily on first access through defaultViewModelProviderFactory, so it must not be
     * touched before inject has run in onCreate.
     */
    val viewModel: BpmViewModel by viewModels()
    /**
     * Filled from "redirect_cta"; stays null when there are no params or parsing fails at that
     * key.
     */
    var redirectCta: CTA? = null
    /**
     * Reading shown by BpmContent; it is a plain property rather than Compose state, so it is set
     * before setContent to appear on screen, and it stays empty when "bpm_value" is absent because
     * optString returns "".
     */
    var bpmValue: String = ""

    init {
        this.addOnContextAvailableListener(ActivityContextInjector(this, 14))
    }

    /**
     * The outer null check skips locking once the manager exists, and the inner check under the
     * lock keeps two threads from each creating one.
     */
    fun componentManager(): ActivityComponentManager {
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = ActivityComponentManager(this)
                }
            }
        }

        return this.cachedComponentManager!!
    }

    /**
     * Stacks a column (heading, then heart icon, value and "BPM" label) and a progress indicator
     * inside one full-screen Box.
     */
    @Composable
    fun BpmContent() {
        Box(modifier = Modifier.background(color = AppColors.colorBg).fillMaxSize()) {
            Column(
                modifier = Modifier.padding(top = 48.dp).fillMaxWidth(), // Padding from top
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Your recorded heart beat reading",
                    color = AppColors.colorText,
                    style = TextStyles.body16Strong
                )

                Spacer(modifier = Modifier.height(8.dp))
                // Below line to set vertical alignment.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_heart,
                        ),
                        contentDescription = "",
                        modifier = Modifier.size(48.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = bpmValue, color = AppColors.colorText, style = TextStyles.numeric40)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = "BPM", color = AppColors.colorText, style = TextStyles.body16Strong)
                }
            }
            // Drawn after the column in the Box, so it sits centered on top of the reading and is
            // always shown.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }

    /**
     * Runs the base onCreate itself, so onCreate must call this and not super.onCreate, or the
     * base setup would run twice. Creation extras are copied into the holder only while it reports
     * itself invalid.
     */
    fun inject(bundle: Bundle?) {
        super.onCreate(bundle)
        if (this.getApplication() is GeneratedComponentManager<*>) {
            this.extras = this.componentManager().getSavedStateHandleHolder()
            if (this.extras!!.isInvalid()) {
                this.extras!!.setExtras(this.defaultViewModelCreationExtras)
            }
        }
    }

    override fun generatedComponent(): Any? {
        return this.componentManager().generatedComponent()
    }

    /**
     * Hilt's activity factory wraps the default factory, so viewModels() can build injected view
     * models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * inject must come first so the base setup and saved-state holder exist before the view model
     * or preferences are used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this.inject(savedInstanceState)
        AppUtils.trackPageView(this, "measuring_complete", null)

        val paramsJson = intent.getStringExtra("params")
        // With no "params" extra, nothing is parsed or sent, but the screen is still shown.
        paramsJson?.let {
            val gson = Gson()
            val json = JSONObject(it)
            try {
                // getString throws when a key is missing, which jumps to the catch below.
                // optString returns "" instead, so a missing "sid" yields an empty session id.
                redirectCta = gson.fromJson<CTA>(json.getString("redirect_cta"), CTA::class.java)
                val sid = json.optString("sid")
                val bpmReq = gson.fromJson<InitRequest>(json.getString("bpm_init"),InitRequest::class.java)
                val eos = json.optString("eos")
                bpmValue = json.optString("bpm_value")
                val reliability = json.optString("bpm_reliability")
                // Called before the signal list is read and again before mInstance is
                // dereferenced.
                SecurePreferences.preferencesFactory.getSecurePreferences(this)
                val signalList = SecurePreferences.getPrefValue("bpm_signals", "") as String
                SecurePreferences.preferencesFactory.getSecurePreferences(this)
                val prefs = SecurePreferences.mInstance!!
                val editor = prefs.prefs.edit()
                // Keys are stored encrypted, so removal uses the encrypted form of the same name.
                // commit writes synchronously, before the parsing below.
                editor.remove(prefs.encrypt("bpm_signals"))
                editor.commit()
                // TypeToken keeps the generic List<Signal> type so Gson builds Signal elements
                // instead of untyped maps.
                val listType = object : TypeToken<List<Signal>>() {}.type
                val signals: List<Signal> = gson.fromJson(signalList, listType)
                // "bpm_reliability" is itself a JSON string; its strength value goes into
                // BpmDetails next to the reading.
                val reli = gson.fromJson<SignalReliability>(reliability, SignalReliability::class.java)
                Log.w("BPM", "Reliability $reliability")
                Log.w("BPM", "Reliability $reli")
                val request = Request(ppg = PPG(signals), eos = eos)
                val details = BpmDetails(bpmValue, reli.strength.value)
                // eos is carried twice, inside the PPG request and as eosCode on the outer
                // request.
                val state = BpmUpdateSignalReq(bpmDetails = details, signalData = request, eosCode = eos)
                state.initData = bpmReq
                // viewModelScope outlives this activity's lifecycle; the send is cancelled only
                // when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.runSendSignalUpdate(sessionId = sid, request = state)
                }
            } catch (e: Exception) {
                // Any failure while reading fields, touching preferences or building the request
                // is only logged, and the send is skipped.
                Log.e("BPM", "Error parsing JSON: ${e.message}")
                Log.e("BPM", "Error parsing JSON: ${e.stackTraceToString()}")
            }
        }
        setContent {
            BpmContent()
        }

        // Tied to the activity lifecycle and cancelled on destroy.
        // While the screen is started, its state is collected (BpmStateCollector).
        lifecycleScope.launch(block = BpmStateCollector(this))
    }

    /**
     * Releases the saved-state holder set up in inject.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (extras != null) {
            extras!!.clear()
        }
    }

}
