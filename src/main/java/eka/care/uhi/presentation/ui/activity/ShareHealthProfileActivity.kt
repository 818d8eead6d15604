/*
 * Shows a screen that shares the signed-in user's health profile with a provider named by hip and
 * hipCode, read from intent extras or, when a params JSON string is present, taken from that JSON
 * instead. onCreate reads these values and then either launches a deeplink activity, continuing
 * into initUI only on RESULT_OK, or calls initUI directly. After that it attaches handler objects
 * to the view model's LiveData streams. initUI picks the health ID, starts the view model and
 * wires the buttons, and the primary button sends hipCode, hip, healthId and location to
 * shareProfile. The activity also implements ProfileActionListener through fetchProfile and
 * onClose, while showLoading and showContent switch between the shimmer and the content.
 */
package eka.care.uhi.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.analytics.AppUtils as EventTracker

import app.base.AppBridge

import databinding.ActivityShareHealthProfileBinding

import eka.care.uhi.data.remote.model.request.LocationData

import handlers.ErrorHandler
import handlers.HipDetailsHandler
import handlers.LoadingHandler
import handlers.ProfileResultHandler
import handlers.SessionHandler
import handlers.ShareResultHandler

import listeners.ProfileActionListener

import org.json.JSONObject

import com.cysalix.eka.R

import user.UserManager

import viewmodel.ShareHealthProfileViewModel

class ShareHealthProfileActivity : AppCompatActivity(), ProfileActionListener {


    /**
     * Raw JSON from the "params" extra. When it is non-empty, its fields replace the hip and
     * hipCode extras.
     */
    private var params: String? = null

    private var hip: String? = null
    private var hipCode: String? = null
    private var healthId: String? = null
    /**
     * Set only from params, so it stays false when no params are passed and the deeplink activity
     * is skipped.
     */
    private var isAbhaDeeplink: Boolean = false
    private var latitude: String? = null
    private var longitude: String? = null
    private var isAadhaarOnboardingFlow = false

    private lateinit var binding: ActivityShareHealthProfileBinding
    private lateinit var viewModel: ShareHealthProfileViewModel


    // Continues with the UI once the deeplink flow succeeds, otherwise closes the screen
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                initUI()
            } else {
                finish()
            }
        }

    fun initUI() {
        EventTracker.trackEvent(this, "abha_share_profile", null)
        val userDetails = UserManager.getUserData()
        // Only the first health ID is shared. It is null when there is no user data, ID list or ID.
        healthId = userDetails?.healthIDs?.firstOrNull()
        viewModel.initialize()

        binding.btnPrimary.text = getString(R.string.share_details)

        binding.btnPrimary.setOnClickListener {
            // The click does nothing if any of the three values is null, for example for a user
            // with no health IDs.
            if (hipCode != null && healthId != null && hip != null)
                viewModel.shareProfile(
                    hipCode!!,
                    hip!!,
                    healthId!!,
                    LocationData(latitude = latitude, longitude = longitude)
                )
        }
        binding.btnSecondary.setOnClickListener {
            finish()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareHealthProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[ShareHealthProfileViewModel::class.java]
        hip = intent.getStringExtra("hip")
        val hipName = intent.getStringExtra("hipName")
        hipCode = intent.getStringExtra("hipCode")
        params = intent.getStringExtra("params")
        val isAbhaDeeplinkSessionID =
            (application as AppBridge).getValue("isAbhaDeeplinksessionId", "")
        isAadhaarOnboardingFlow =
            (application as AppBridge).getValue(
                "isAadhaarOnboardingFlow",
                false
            ) == true
        if (!params.isNullOrEmpty()) {
            // JSONObject throws JSONException if params is not valid JSON. optString returns ""
            // for a missing key, so after this branch hip and hipCode are never null.
            hip = JSONObject(params ?: "").optString("hip")
            hipCode = JSONObject(params ?: "").optString("hipCode")
            isAbhaDeeplink = JSONObject(params ?: "").optBoolean("isAbhaDeeplink")
        }


        // The deeplink step is skipped during the Aadhaar onboarding flow, even when params asks
        // for it.
        if (isAbhaDeeplink && !isAadhaarOnboardingFlow) {
            val intent = Intent(this, ABHADeeplinkingActivity::class.java)
            intent.putExtra("params", "$params")
            // On this path initUI runs only from the launcher callback, so healthId stays null
            // until the result comes back with RESULT_OK.
            resultLauncher.launch(intent)
        } else {
            initUI()
        }

        // The observers are registered in both branches right after the launch, because onCreate
        // does not wait for the deeplink result.
        viewModel.profileResult.observe(
            this,
            ProfileResultHandler(
                this
            )
        )
        viewModel.shareResult.observe(
            this,
            ShareResultHandler(
                this
            )
        )
        viewModel.hipDetails.observe(
            this,
            HipDetailsHandler(
                this
            )
        )
        viewModel.error.observe(
            this,
            ErrorHandler(
                this
            )
        )
        viewModel.loading.observe(
            this,
            LoadingHandler(
                this
            )
        )
        viewModel.session.observe(
            this,
            SessionHandler(
                this
            )
        )
    }

    /**
     * Hides the scroll content and the action area while the shimmer is visible. showContent
     * reverses each of these visibility changes.
     */
    fun showLoading() {
        binding.abhaShimmer.isVisible = true
        binding.svShareAbhaProfile.isVisible = false
        binding.actions.isVisible = false
        binding.abhaShimmer.b()
    }

    fun showContent() {
        binding.abhaShimmer.c()
        binding.abhaShimmer.isVisible = false
        binding.svShareAbhaProfile.isVisible = true
        binding.actions.isVisible = true
    }

    override fun onClose() {
        finish()
    }

    override fun fetchProfile() {
        showLoading()
        // Needs healthId and hip to be set. The !! throws NullPointerException if this runs before
        // initUI has assigned healthId, or if the user has no health ID.
        viewModel.fetchProfile(healthId!!, hip!!)
    }

}
