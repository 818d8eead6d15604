/*
 * Shows the user's ABHA card. When the "params" (or "healthId") extra carries "abha_qr", it draws
 * the QR and details from that extra. Otherwise it draws them from the profile that
 * AbhaLoginViewModel emits after fetchAbhaDetails. It also shows a referral section and submits a
 * referral on open. KYC selections go to the Aadhaar or KYC screens, and each launcher re-fetches
 * the details on RESULT_OK. The view model's otpSent, error and sessionExpired streams are each
 * forwarded to an AbhaCardCallback built with a different second argument, and back presses wait
 * for an interstitial ad.
 */
package eka.care.uhi.presentation.ui.activity

import abhaui.AbhaFragmentHost
import app.analytics.AppUtils as AnalyticsHelper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.base.AppBridge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.consent.ui.KycOptionListener
import org.json.JSONObject
import app.account.ActionCardViewModel
import app.request.ActivityReq
import app.res.strings.UserSession
import tracking.ActivityType
import com.cysalix.eka.R
import uhi.databinding.ViewHealthIdCardBinding
import app.ui.compose.generateQrWithLogo
import com.quarilin.admobs.component.EkaInterstitialAd
import abha.auth.AbhaLoginViewModel
import app.abha.callbacks.AbhaCardCallback
import com.google.gson.Gson
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import eka.care.uhi.domain.model.ABHADemographicsModel
import java.time.LocalDate
import java.time.Period

@AndroidEntryPoint
class AbhaCardActivity : HiltAbhaActivity(17), KycOptionListener,
    AbhaFragmentHost {
    /**
     * Assigned in onCreate. onBackPressed and the collectors depend on it being set by then.
     */
    internal lateinit var binding: ViewHealthIdCardBinding

    /**
     * This is the current user's first health ID, or null when there is no user or the list is
     * empty.
     */
    private var healthId: String?=null

    internal val cardViewModel: AbhaLoginViewModel by viewModels()
    private val referralViewModel: ActionCardViewModel by viewModels()

    internal var pendingAction: String? = null

    /**
     * as? makes this do nothing when the application does not implement AppBridge; the callback
     * starts the intent it is handed.
     */
    fun navigateToSessionExpired() {
        (application as? AppBridge)?.getNavigationIntent(this, "abha_session_expired", JSONObject()) { intent, _ ->
            startActivity(intent)
        }
    }

    /**
     * The URL travels as a JSON string under "params". A null imageUrl removes the key in
     * org.json, so the viewer receives "{}".
     */
    fun openImageViewer(imageUrl: String?) {
        val json = JSONObject()
        json.put("imageUrl", imageUrl)
        val intent = Intent(this, ImageViewerActivity::class.java)
        intent.putExtra("params", json.toString())
        startActivity(intent)
    }

    /**
     * This launcher and the Aadhaar and KYC launchers below refresh the details only on RESULT_OK.
     * Any other result leaves the card as drawn.
     */
    internal val detailsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) cardViewModel.fetchAbhaDetails()
    }

    private val aadhaarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) cardViewModel.fetchAbhaDetails()
    }

    private val kycLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) cardViewModel.fetchAbhaDetails()
    }


    /**
     * Matching is by prefix and the Aadhaar check comes first. A type matching neither prefix does
     * nothing.
     */
    override fun onKycTypeSelected(kycType: String) {
        when {
            kycType.startsWith("kycAadhaar") -> {
                val intent: Intent
                intent = Intent(this, UHIAadhaarActivity::class.java)
                intent.putExtra("isAadhaarKycFlow", true)
                aadhaarLauncher.launch(intent)
            }
            kycType.startsWith("kycAbhaNumber") -> {
                // Launch KYC activity
                kycLauncher.launch(
                    Intent(
                        this,
                        UHIKycActivity::class.java
                    )
                )
            }
        }
    }
    /**
     * The cast throws if interstitialAd is not an EkaInterstitialAd. The default back handling
     * runs only from the callback given to showAd.
     */
    override fun onBackPressed() {
        (binding.interstitialAd as EkaInterstitialAd).showAd("abha_interstitial") {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every API level except 26 (O) is locked to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Apply the portrait screen orientation
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ViewHealthIdCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleScope.launch {

        }
        AnalyticsHelper.logScreenView(this, "abha_card", null)

        // submit referral when screen opens
        referralViewModel.submitReferral(ActivityReq(ActivityType.ABHA_REFERRAL.activity))

        val currentUser = UserSession.getCurrentUser()
        healthId = currentUser?.healthIDs?.firstOrNull()

        binding.ivClose.setOnClickListener {
            finish()
        }

        // The "view_health_id_card" page hands its params on under "healthId".
        val params = intent.getStringExtra("params") ?: intent.getStringExtra("healthId")
        // JSONObject(params) throws on text that is not valid JSON, and nothing here catches that.
        if (params != null) {
            val dataObj = JSONObject(params)
            val abhaNumber = dataObj.optString("abhaNumber")

            val abhaDemographics = dataObj.optString("abhaDemographics")
            val walletUrl = dataObj.optString("wallet_url")
            val qrCode = dataObj.optString("abha_qr")

            // With an empty "abha_qr", this block draws nothing and the collector below fills
            // clAbhaDetails instead.
            if (qrCode.isNotEmpty()) {
                val qrBitmap = generateQrWithLogo(this, R.drawable.ic_abha_qr, qrCode)
                binding.clAbhaDetails.setContent {
                    AbhaDetailsSection(
                        qrBitmap = qrBitmap,
                        abhaNumber = abhaNumber,
                        abhaDemographics = abhaDemographics,
                        walletUrl = walletUrl
                    )
                }
            }
        }
        binding.clAbhaReferral.setContent {
            AbhaReferralSection(
                onUpdateClick = {
                },
                onViewStatusClick = {
                }
            )
        }
        // The fetch runs after the params-based card is set up. Its profile reaches the collector
        // through mutableSelectedCard.
        cardViewModel.fetchAbhaDetails()

        // The observers use this activity as lifecycle owner, so they stop when it is destroyed.
        cardViewModel.otpSent.observe(this@AbhaCardActivity) {
            AbhaCardCallback(this@AbhaCardActivity, 1)(it)
        }

        cardViewModel.error.observe(this@AbhaCardActivity) {
            AbhaCardCallback(this@AbhaCardActivity, 2)(it)
        }
        lifecycleScope.launch {
            // The profile that fetchAbhaDetails fetched draws the card, unless the params gave its QR.
            cardViewModel.mutableSelectedCard.collect { card ->
                val info = card as? ProfileInfoResp ?: return@collect
                // The params card takes precedence. For example, params {"abha_qr":"x"} makes
                // every emission return here, while null params are read as "{}" so the profile is
                // drawn.
                if (info.qrJson.isNullOrEmpty() || JSONObject(params ?: "{}").optString("abha_qr").isNotEmpty()) return@collect
                // A missing dob, or one not in ISO yyyy-MM-dd form, makes parsing fail, and the
                // age becomes null instead of crashing.
                val age = runCatching { Period.between(LocalDate.parse(info.dob), LocalDate.now()).years }.getOrNull()
                // The demographics are serialized to a JSON string because AbhaDetailsSection
                // takes them as a string, just as the params path passes "abhaDemographics".
                val demographics = Gson().toJson(ABHADemographicsModel(info.name, age, info.gender, info.consentPinSet))
                val qrBitmap = generateQrWithLogo(this@AbhaCardActivity, R.drawable.ic_abha_qr, info.qrJson)
                // The wallet URL is empty on this path.
                binding.clAbhaDetails.setContent { AbhaDetailsSection(qrBitmap, info.healthIdNumber.orEmpty(), demographics, "") }
            }
        }
        cardViewModel.sessionExpired.observe(this@AbhaCardActivity) {
            AbhaCardCallback(this@AbhaCardActivity, 0)(it)
        }
    }

}
