/*
 * Shows the result of a BPM measurement: it reads parameters from the "params" JSON extra, then
 * either fetches a summary through the view model when an internet-capable network is present or,
 * when offline, shows BpmSuccessFragment at once with no response. Observers on the view model
 * replace the loader with the success fragment or with an error bottom sheet. The sheet's retry
 * and home callbacks either fetch again or navigate away through AppBridge and close this screen.
 */
package com.cysalix.bpm.ui.activity

import android.os.Bundle
import android.view.View
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.activity.viewModels
import androidx.fragment.app.commit

import base.BaseActivity
import bottomsheet.BottomSheetErrorFragment
import databinding.BpmSummaryBinding
import com.cysalix.bpm.ui.appwidget.BpmStreakWidget
import com.cysalix.bpm.ui.fragment.BpmSuccessFragment
import app.base.AppBridge

import org.json.JSONObject

import viewmodel.BpmSummaryViewModel
import com.cysalix.eka.R

class BpmSummaryActivity : BaseActivity(), BottomSheetErrorFragment.Listener {

    private lateinit var binding: BpmSummaryBinding
    private val viewModel: BpmSummaryViewModel by viewModels()

    /**
     * These are filled from the intent JSON. They stay null when the extra is missing or fails to
     * parse, and become an empty string when only the key is absent, because optString returns ""
     * for missing keys.
     */
    private var sid: String? = null
    private var bodyState: String? = null
    private var bpmValue: String? = null
    private var redirectCta: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BpmSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A parse failure is swallowed, so onCreate still goes on to fetch with whatever fields
        // are still null.
        intent.getStringExtra("params")?.let { paramsString ->
            try {
                val json = org.json.JSONObject(paramsString)

                sid = json.optString("sid")
                bodyState = json.optString("bodystate")
                val eos = json.optString("eos")
                bpmValue = json.optString("bpm_value")
                redirectCta = json.optString("redirect_cta")
            } catch (_: Exception) {
                // Ignore
            }
        }
        binding.imgBack.setOnClickListener(::onBackPress)

        // The offline path never fetches; the fragment gets a null response and only the values
        // taken from the intent.
        if (isNetworkAvailable()) {
            viewModel.fetchSummary(sid, bodyState)
        } else {
            binding.loader.visibility = View.GONE
            binding.lblBpm.text = getString(R.string.measurment_completed)
            val fragment = BpmSuccessFragment()
            val bundle = Bundle().apply {
                putParcelable("bpm_success_response", null)
                putString("bpm_value", bpmValue)
                putString("redirect_cta", redirectCta)
                putString("sid", sid)
            }
            fragment.arguments = bundle
            supportFragmentManager.commit {
                replace(R.id.container, fragment)
            }
        }


        // A null response counts as a failure and shows the generic error sheet instead of an
        // empty success fragment.
        viewModel.summaryResponse.observe(this) { response ->
            if (response == null) {
                showErrorFragment(body = "Something went wrong")
            } else {
                binding.loader.visibility = View.GONE
                binding.header.visibility = View.VISIBLE
                binding.lblBpm.text = getString(R.string.measurment_completed)

                val fragment = BpmSuccessFragment()
                val bundle = Bundle().apply {
                    putParcelable("bpm_success_response", response)
                    putString("bpm_value", bpmValue)
                    putString("redirect_cta", redirectCta)
                    putString("sid", sid)
                }
                fragment.arguments = bundle

                // Using replace keeps at most one fragment in the container, so a second summary
                // (for example after a retry) swaps the fragment instead of stacking it.
                supportFragmentManager.commit {
                    replace(R.id.container, fragment)
                }
            }
        }

        // Only the true case is handled here; the success, error and offline paths hide the loader
        // themselves.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading == true) {
                binding.loader.visibility = View.VISIBLE
                binding.header.visibility = View.GONE
            }
        }

        viewModel.error.observe(this) { error ->
            if (error == null) {
                showErrorFragment(body = "Something went wrong")
            } else {
                showErrorFragment(body = error)
            }
        }
        viewModel.tokenExpired.observe(this) { isTokenExpired ->
            if (isTokenExpired) {
                showErrorFragment(body = "Something went wrong")
            }
        }
        // Widgets are refreshed on every creation, whatever the network state or fetch outcome.
        BpmStreakWidget.refreshWidgets(this)
    }

    /**
     * Opens the "tab" destination and finishes, so this screen does not stay on the back stack.
     */
    private fun onBackPress(view: View) {
        (application as AppBridge).navigateTo(this, "tab", JSONObject())
        finish()
    }

    override fun goToTab() {
        (application as AppBridge).navigateTo(this, "tab_2", JSONObject())
        finish()
    }

    override fun onRetry() {
        supportFragmentManager.S()
        // Example: params without bpm_value gives "" from optString, isNullOrEmpty is true, and
        // the user is sent to "bpm" instead of fetching again.
        if (bpmValue.isNullOrEmpty()) {
            (application as AppBridge).navigateTo(this, "bpm", JSONObject())
            finish()
        } else {
            viewModel.fetchSummary(sid, bodyState)
        }
    }

    /**
     * All failure observers share this, and it also restores the header and replaces the title
     * text that the loading state had hidden.
     */
    private fun showErrorFragment(body: String) {
        val fragment = BottomSheetErrorFragment.newInstance(
            "Oops !!",
            body,
            false,
            "Back to Home",
            0
        )
        fragment.show(supportFragmentManager, "ErrorFragment")
        binding.loader.visibility = View.GONE
        binding.lblBpm.text = "Something Went Wrong"
        binding.header.visibility = View.VISIBLE
    }

    /**
     * Returns false when there is no active network or its capabilities are unavailable. It
     * returns true once the INTERNET capability is declared, even if the connection is not
     * validated.
     */
    private fun isNetworkAvailable(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
