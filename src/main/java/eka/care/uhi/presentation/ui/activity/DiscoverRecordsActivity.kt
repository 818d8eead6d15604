/*
 * Shows a HIP and the current user's name, gender, first health ID and birth year, and opens
 * HITypesBottomSheet for that HIP when the primary button is tapped. onCreate reads the HIP, form
 * and params from the intent. When params mark an ABHA deeplink outside the Aadhaar onboarding
 * flow, it first runs ABHADeeplinkingActivity through deeplinkLauncher and fills the views only
 * after that returns; otherwise it fills them at once. populateViews reads the shared fields hip,
 * hipName, healthId and formData, so they must be set before each call, and it runs again when a
 * login is verified. The loading LiveData of both view models share one dotted loader dialog in
 * userSessionHelper, which error events close.
 */
package eka.care.uhi.presentation.ui.activity

import app.abha.callbacks.DiscoverRecordsObserver
import app.analytics.AppUtils
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.base.AppBridge
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityDiscoverRecordsBinding
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.response.FormDetails
import app.core.helpers.CallHelpers
import org.json.JSONObject
import app.resources11.StringResources
import app.res.strings.UserSession
import com.cysalix.eka.user.model.UserData
import abha.auth.AbhaLoginViewModel
import abha.auth.HealthCareViewModel

@AndroidEntryPoint
class DiscoverRecordsActivity : HiltAbhaActivity(26) {
    lateinit var binding: ActivityDiscoverRecordsBinding
    lateinit var viewModel: HealthCareViewModel
    lateinit var loginViewModel: AbhaLoginViewModel

    /**
     * Holds the single dotted loader dialog shared by both view models' loading observers; each
     * new loading event replaces any instance still shown.
     */
    internal var userSessionHelper: DottedDialogFragment? = null

    internal var hipName: String? = null
    private var formData: FormDetails? = null
    internal var healthId: String? = null
    /**
     * Raw JSON from the intent; when non-empty, its hip and isAbhaDeeplink keys override the
     * intent values.
     */
    var params: String? = null
    internal var hip: String? = null
    internal var isAbhaDeeplink = false
    internal var abhaDeeplinkSessionId: String? = null
    private var isAadhaarOnboardingFlow: Boolean = false

    /**
     * Runs after ABHADeeplinkingActivity returns. On RESULT_OK with a params extra it replaces
     * healthId, hip and hipName from that JSON. populateViews runs whatever the result code, so a
     * cancelled flow still shows the screen with the earlier values.
     */
    val deeplinkLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    val params = it.getStringExtra("params")
                    val paramsJson =
                        params?.let { json ->
                            JSONObject(json)
                        }
                    // optString without a default gives an empty string, not null, when abhaNo is
                    // missing, so healthId becomes empty instead of keeping the session's ID.
                    healthId = paramsJson?.optString("abhaNo")
                    hip = paramsJson?.optString("hip", "")
                    hipName = paramsJson?.optString("hipName", "")
                }
            }
            populateViews()
        }
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    /**
     * Fills the screen from the current fields and the saved user. It sets the click listeners
     * again on every call, so repeated calls only replace them. For a deeplink it asks viewModel
     * for the HIP's profile instead of showing the form, which needs hip to be non-null at that
     * point.
     */
    internal fun populateViews() {
        AppUtils.trackPageView(this, "discover_records_abha", null)
        binding.secondary.setOnClickListener {
            onBackPressed()
        }
        if (isAbhaDeeplink) {
            viewModel.loadUserProfile(hip!!)
        } else {
            binding.fourthInput.apply {
                visibility = View.VISIBLE
                (binding.container as TextInputLayout).visibility = View.VISIBLE
                text = formData?.formTitle
                if (!formData?.formPrefill.isNullOrEmpty()) {
                    (binding.firstInput as TextInputEditText).setText(
                        formData?.formPrefill,
                    )
                }
            }
        }

        binding.apply {
            hintText.text = "HIP ID: $hip"
            // An empty or missing HIP name hides its label and falls back to the HIP ID, so later
            // code that uses hipName still has a value.
            if (hipName != null && !hipName.isNullOrEmpty()) {
                binding.thirdInputLayout.text = hipName
            } else {
                (binding.thirdInputLayout as TextView).visibility = View.GONE
                hipName = hip
            }
            var nameString: String?
            val userData = UserSession.getCurrentUser()
            // A missing gender becomes empty and so gets the other label below; only F, f, M and m
            // map to female or male.
            val gender = userData?.gen ?: ""
            nameString = userData?.fn
            val middleName = userData?.mn
            val lastName = userData?.ln
            // Joins the name parts that are set with spaces; with all three present, first A,
            // middle B and last C give "A B C".
            if (!middleName.isNullOrEmpty()) {
                nameString =
                    if (!lastName.isNullOrEmpty()) {
                        nameString + " " + middleName + " " + lastName
                    } else {
                        CallHelpers.concatWithChar(nameString.toString(), ' ', middleName)
                    }
            } else {
                if (!lastName.isNullOrEmpty()) {
                    nameString = CallHelpers.concatWithChar(nameString.toString(), ' ', lastName)
                }
            }
            thirdInput.text = nameString
            (binding.subtitleText as TextView).text =
                when (gender) {
                    "F" -> resources.getString(StringResources.female)
                    "f" -> resources.getString(StringResources.female)
                    "M" -> resources.getString(StringResources.male)
                    "m" -> resources.getString(StringResources.male)
                    else -> resources.getString(StringResources.other)
                }

            (binding.fourthInputLayout as TextView).text = userData?.healthIDs?.firstOrNull()

            // Takes the first four characters of dob, so a dob starting "1990" shows "1990"; a dob
            // shorter than four characters throws here.
            val year = userData?.dob?.substring(0, 4) // range: 0-3 (inclusive)
            binding.titleText.text = year
        }

        binding.primaryButton.apply {
            text = getString(StringResources.discover_records)
            setOnClickListener {
                // type is the year parsed from titleText. For text that is not a whole number it is
                // 2025.
                HITypesBottomSheet(
                    ids = listOf(hip),
                    type = binding.titleText.text.toString().toIntOrNull() ?: 2025,
                    healthId = healthId,
                ).apply {
                    show(
                        this@DiscoverRecordsActivity
                            .supportFragmentManager,
                        TAG_TABLET_SLOT_PICKER,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityDiscoverRecordsBinding.inflate(
                layoutInflater,
            )
        setContentView(binding.root)
        // The view models are created before populateViews can run, because its deeplink branch
        // calls viewModel.
        viewModel = ViewModelProvider(this).get(HealthCareViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(AbhaLoginViewModel::class.java)
        val userData = UserSession.getCurrentUser()
        // Defaults to the session user's first health ID; a successful deeplink result may replace
        // it.
        healthId = userData?.healthIDs?.firstOrNull()

        params = intent.getStringExtra("params")
        hipName = intent.getStringExtra("hipName")
        hip = intent.getStringExtra("hip")
        formData = intent.getParcelableExtra<FormDetails?>("formData")
        abhaDeeplinkSessionId =
            (application as AppBridge).getValue("isAbhaDeeplinksessionId", "") as String
        // Comparing with true treats a missing or non-Boolean value as false.
        isAadhaarOnboardingFlow =
            (application as AppBridge).getValue("isAadhaarOnboardingFlow", false) == true

        // Deeplink params take precedence over the hip passed in the intent
        if (params.isNullOrEmpty().not()) {
            // A missing hip key gives an empty string that still replaces the intent's hip, and a
            // missing isAbhaDeeplink gives false.
            val jsonObject = JSONObject(params ?: "")
            hip = jsonObject.optString("hip")
            isAbhaDeeplink = jsonObject.optBoolean("isAbhaDeeplink")
        }

        // Inside the Aadhaar onboarding flow, a deeplink skips ABHADeeplinkingActivity and goes
        // straight to populateViews, which then loads the HIP profile.
        if (isAbhaDeeplink && !isAadhaarOnboardingFlow) {
            val intent = Intent(this, ABHADeeplinkingActivity::class.java)
            // params is non-null here, since isAbhaDeeplink can only become true from non-empty
            // params.
            intent.putExtra("params", params.toString())
            deeplinkLauncher.launch(intent)
        } else {
            populateViews()
        }

        // An expired session: the deeplink login is retried, or the session-expired screen opens.
        viewModel.mutableResult.observe(this) { DiscoverRecordsObserver(this, 0)(it) }
        // Any loader still attached is dismissed before a new one is shown, so at most one is on
        // screen; a false value does nothing here and leaves closing to the error observers.
        viewModel.loading.observe(this) {
            if (it) {
                if (userSessionHelper?.isAdded == true) {
                    userSessionHelper?.dismiss()
                }
                userSessionHelper = DottedDialogFragment()
                userSessionHelper?.showDottedLoader()
                userSessionHelper?.show(
                    this@DiscoverRecordsActivity.supportFragmentManager,
                    TAG_TABLET_SLOT_PICKER,
                )
            }
        }

        // Same replacement as above, but a false value here also dismisses the loader.
        loginViewModel.loading.observe(this) {
            if (it) {
                if (userSessionHelper?.isAdded == true) {
                    userSessionHelper?.dismiss()
                }
                userSessionHelper = DottedDialogFragment()
                userSessionHelper?.showDottedLoader()
                userSessionHelper?.show(supportFragmentManager, TAG_TABLET_SLOT_PICKER)
            } else {
                userSessionHelper?.dismiss()
            }
        }

        // The verified user is saved first, so populateViews shows its details.
        loginViewModel.abhaVerify.observe(this) {
            (it as? UserData)?.let { user -> UserSession.saveUser(user) }

            populateViews()
        }

        // The HIP's profile fills in its name and form (DiscoverRecordsObserver mode 4).
        viewModel.abhaProfile.observe(this) {
            DiscoverRecordsObserver(this, 4)(it)
            binding.secondary.setOnClickListener {
                onBackPressed()
            }
        }

        // Errors from either view model close the loader, since a false viewModel.loading does
        // not.
        viewModel.error.observe(this) {
            userSessionHelper?.dismiss()
        }

        loginViewModel.error.observe(this) {
            userSessionHelper?.dismiss()
        }
    }

    companion object {
        /**
         * Used as the fragment tag for both HITypesBottomSheet and the loader dialog.
         */
        private const val TAG_TABLET_SLOT_PICKER = "tablet_slot_picker"
    }
}
