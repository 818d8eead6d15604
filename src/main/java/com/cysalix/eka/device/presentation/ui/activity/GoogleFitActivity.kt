/*
 * Picks which Google Fit fragment to show from a JSON "params" extra. After a successful result,
 * it registers the google_fit connection through HealthSyncViewModel. onCreate checks onboarding
 * first, then the unlink flow, and otherwise shows options or onboarding depending on fitness
 * permissions. onActivityResult later either returns RESULT_OK to the caller in onboarding mode or
 * swaps in the options fragment, and it finishes the activity on any other result.
 */
package com.cysalix.eka.device.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.cysalix.eka.device.data.remote.dto.request.DeviceConnectionRequest
import com.cysalix.eka.device.data.remote.dto.request.Source
import app.fit.FitConstants
import app.fit.GoogleFitUtils
import googlefit.GoogleFitOnboardingFragment
import googlefit.GoogleFitOptionsFragment
import googlefit.GoogleFitUnlinkFragment
import org.json.JSONObject
import com.cysalix.eka.R
import resources.databinding.ActivityGoogleFitBinding
import app.analytics.AppUtils
import app.state2.HealthSyncViewModel

class GoogleFitActivity : AppCompatActivity() {

    /**
     * Raw JSON string from the "params" extra, or null when the extra is absent.
     */
    var params: String? = null
    /**
     * Set in onCreate and read again in onActivityResult to decide between finishing with
     * RESULT_OK and showing the options fragment.
     */
    var onboarding = false

    private val viewModel: HealthSyncViewModel by viewModels()

    /**
     * Always overwritten in onCreate before it is read, so the initial true never decides
     * anything.
     */
    private var isUnlinkFlow = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityGoogleFitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        params = intent.getStringExtra("params")
        // A null extra is parsed as "{}", so both flags default to false. A string that is not
        // JSON makes JSONObject throw.
        isUnlinkFlow = JSONObject(params ?: "{}").optBoolean("isUnlinkFlow")
        onboarding = JSONObject(params ?: "{}").optBoolean("onboarding")
        // Only the unlink fragment receives these arguments.
        val args = Bundle().apply {
            putString("params", params)
        }

        // Onboarding takes priority over unlink: params {"onboarding":true,"isUnlinkFlow":true}
        // shows the onboarding fragment.
        if (onboarding) {
            // commitAllowingStateLoss commits even after the activity state has been saved, so
            // this transaction can be lost if the activity is later restored.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, GoogleFitOnboardingFragment())
                .commitAllowingStateLoss()
        } else if (isUnlinkFlow) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, GoogleFitUnlinkFragment().apply { arguments = args })
                .commitAllowingStateLoss()
        } else {
            val requiredScopes: Source = FitConstants.source
            // With fitness permissions already granted, the options screen is shown directly.
            // Otherwise the onboarding fragment is shown.
            if (GoogleFitUtils.hasFitnessPermissions(this)) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, GoogleFitOptionsFragment())
                    .commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, GoogleFitOnboardingFragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 100 with RESULT_OK counts as success. A cancelled result, or any other
        // request code reaching this method, closes the activity.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Reports the connection together with the installed app names and the device's SDK
            // level, brand and model.
            viewModel.connectDevice(
                DeviceConnectionRequest(
                    "google_fit",
                    listOf("lb-5279709676"),
                    AppUtils.getInstalledAppNames(this),
                    Build.VERSION.SDK_INT,
                    Build.BRAND,
                    Build.MODEL,
                ),
            )
            // In onboarding mode the caller receives RESULT_OK with an empty Intent and this
            // activity closes. Otherwise the user stays here on the options screen.
            if (onboarding) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, GoogleFitOptionsFragment())
                    .commitAllowingStateLoss()
            }
        } else {
            finish()
        }
    }
}
