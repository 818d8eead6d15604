/*
 * Shows the outcome of a BPM measurement and sends its recorded signals for processing. onCreate
 * parses the "params" intent extra as JSON, takes the signals stored in SessionManager and builds
 * a BpmUpdateSignalReq, which BpmViewModel submits under the session id. The view model's LiveData
 * then drives the screen: a result hides the loader and shows the BPM value, while redirect and
 * error events lead to tab_2. When no internet-capable network is active, a NetworkWorkManager job
 * is queued to run once connected.
 */
package com.cysalix.bpm.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalix.bpm.model.BpmDetails
import com.cysalix.bpm.model.BpmUpdateSignalReq
import com.cysalix.bpm.model.InitRequest
import com.cysalix.bpm.model.PPG
import com.cysalix.bpm.model.Request
import com.cysalix.bpm.model.Signal
import com.cysalix.bpm.receiver.NetworkWorkManager
import com.cysalix.eka.base.model.CTA

import bp.BpmStateBinding
import app.analytics.AppUtils as AnalyticsLogger
import dp.BpmQuality
import base.BaseActivity
import kotlinx.coroutines.launch
import bpm2.BpmViewModel
import ow.NavigationHandler
import app.base.AppBridge
import wv.SessionManager

import org.json.JSONObject

class BpmStateActivity : BaseActivity(),NavigationHandler.NavigationCallback {
    private lateinit var binding: BpmStateBinding
    private var updateSignalReq: BpmUpdateSignalReq? = null
    private lateinit var viewModel: BpmViewModel
    private var bpmValue: String? = null
    private var eos: String? = null
    private var bpmReliability: String? = null
    private var initRequest: InitRequest? = null
    /**
     * Assigned only if parsing reaches the "sid" lookup, so onCreate checks isInitialized before
     * submitting.
     */
    private lateinit var  sessionId : String
    private val gson : Gson = Gson()
    private lateinit var redirectCta: CTA

    /**
     * Back does not finish at once; finish runs only in the callback handed to interstitialAd.w.
     */
    override fun onBackPressed() {
        binding.interstitialAd.w("bpm_interstitial") {
            finish()
        }
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BpmStateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[BpmViewModel::class.java]
        val intent = intent
        val params = intent.getStringExtra("params")
        AnalyticsLogger.logEvent(this, "measuring_complete", null)
        params?.let {
            val map = JSONObject(params)
            // A failure anywhere in this block is logged and swallowed, and fields set before it
            // keep their values. For example, if the reliability JSON fails to parse, sessionId is
            // already set but updateSignalReq stays null, and that null is still submitted.
            try {
                eos = map.optString("eos")
                bpmValue = map.optString("bpm_value")
                // getString throws when "redirect_cta" or "bpm_init" is missing, unlike optString,
                // which returns an empty string and lets parsing go on.
                redirectCta = gson.fromJson(map.getString("redirect_cta"),CTA::class.java)
                initRequest = gson.fromJson(map.getString("bpm_init"), InitRequest::class.java)
                val ctaContainer = redirectCta.params?.get("container")
                sessionId = map.optString("sid")
                val ctaContext = redirectCta.params?.get("context")
                bpmReliability = map.optString("bpm_reliability")
                SessionManager.init(this)
                val bpmSignalsRaw = SessionManager.getString("bpm_signals", "")
                SessionManager.init(this)
                // The stored signals are removed right after reading, so each saved batch is
                // consumed by a single screen open.
                SessionManager.remove("bpm_signals")

                // bpm_reliability is read as a Pair; only the value of its BpmQuality goes into
                // BpmDetails, and the Int is not used.
                val qualityType = object : TypeToken<Pair<BpmQuality, Int>>() {}.type
                val signals: List<Signal> = gson.fromJson(bpmSignalsRaw, object: TypeToken<List<Signal>>() {}.type)
                val quality: Pair<BpmQuality, Int> = gson.fromJson(bpmReliability, qualityType)
                val request = Request(
                    ppg = PPG(data = signals),
                    eos = eos
                )
                updateSignalReq = BpmUpdateSignalReq(
                    request = request,
                    bpm = BpmDetails(bpmValue.toString(), quality.first.value),
                    eos = eos
                ).apply {
                    // Attaches the parsed bpm_init data to the request after construction;
                    // initRequest may still be null here if the JSON held null.
                    setInitData(initRequest)
                }
            }catch (e:Exception){
                Log.e("BpmStateActivity", "Could not build BPM update request", e)
            }
        }
        // Skipped when params was absent or parsing failed before "sid", so no request is sent in
        // that case.
        if (::sessionId.isInitialized) {
            viewModel.submit(sessionId, updateSignalReq)
        }
        binding.imgBack.setOnClickListener {
            redirectToBpm()
        }
        binding.imgClose.setOnClickListener {
            redirectToTab2()
        }
        // The loader shown below stays visible until a result arrives; errors and redirects never
        // hide it before navigating away.
        viewModel.updateResult.observe(this) {
            binding.loader.visibility = View.GONE
            binding.tvLoading.visibility = View.GONE
            binding.tvBpm.text = bpmValue
            binding.llMeasurement.visibility = View.VISIBLE
        }
        viewModel.redirectEvent.observe(this) {
            binding.interstitialAd.w("bpm_interstitial") { redirectToTab2() }
        }
        viewModel.errorEvent.observe(this) {
            binding.interstitialAd.w("bpm_interstitial") { redirectToTab2() }
        }
        lifecycleScope.launch {
            binding.loader.visibility = View.VISIBLE
            binding.tvLoading.visibility = View.VISIBLE
        }

        val workRequest = OneTimeWorkRequest.Builder(NetworkWorkManager::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        var isConnected = false
        // The device counts as connected only when an active network exists and reports the
        // internet capability; otherwise the worker is enqueued, and WorkManager holds it until a
        // CONNECTED network is available.
        if (activeNetwork != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                isConnected = true
            }
        }
        // Offline: let the worker run once a connection is available
        if (!isConnected) {
            WorkManager.getInstance(this).enqueue(workRequest)
        }
    }

    override fun redirectToBpm() {
        // Navigation passes an empty JSON payload, and finish removes this screen so back does not
        // return to it.
        val json = JSONObject()
        (application as AppBridge).navigateTo(this, "bpm", json)
        finish()
    }
    override fun redirectToTab2() {
        val json = JSONObject()
        (application as AppBridge).navigateTo(this, "tab_2", json)
        finish()
    }
}
