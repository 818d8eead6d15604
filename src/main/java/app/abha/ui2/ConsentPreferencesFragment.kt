package app.abha.ui2

import app.analytics.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import dialogs.DottedDialogFragment
import com.cysalix.eka.R
import res.databinding.FragmentConsentPreferencesBinding
import app.res.strings.UserSession
import abha.auth.AbhaLoginViewModel
import abha.auth.OnboardingViewModel

/**
 * Shows the notification and auto-consent preferences for the current user's first health ID. The
 * four toggles get click listeners only when the view model reports Success.
 */
class ConsentPreferencesFragment : HiltConsentPreferencesFragment() {

    var binding: FragmentConsentPreferencesBinding? = null
    lateinit var viewModel: OnboardingViewModel
    lateinit var loginViewModel: AbhaLoginViewModel
    var loadingIndicator: DottedDialogFragment? = null
    var healthId: String? = null

    /**
     * This is registered as a property so it exists before the fragment is created, which the
     * Activity Result API requires. Every result, cancel included, logs the page view again.
     */
    val consentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        AppUtils.trackPageView(requireContext(), "consent_manager_preferences", null)
    }

    override fun onVisibleChanged() {
        val context = requireContext()
        AppUtils.trackPageView(context, "consent_manager_preferences", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentConsentPreferencesBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[OnboardingViewModel::class.java]
        loginViewModel = ViewModelProvider(this)[AbhaLoginViewModel::class.java]
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers below are bound to viewLifecycleOwner and stop before this runs, so their
        // binding!! calls never see null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs a signed-in user with at least one health ID. Otherwise this line or the next one
        // throws.
        healthId = UserSession.getCurrentUser()?.healthIDs?.get(0)
        // This runs for every new view, so coming back from the back stack requests another OTP.
        viewModel.sendOtp(healthId!!)
        binding!!.ivBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        binding!!.tvSubscribeNotificationsText.text = getString(R.string.subscribe_notifications_text)
        binding!!.tvAutoConsentText.text = getString(R.string.auto_consent_text)
        binding!!.clSubscribeNotifications.setOnClickListener {
            // Expands or collapses the description under the section header
            binding!!.tvSubscribeNotificationsText.visibility =
                if (binding!!.tvSubscribeNotificationsText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding!!.clAutoConsent.setOnClickListener {
            binding!!.tvAutoConsentText.visibility =
                if (binding!!.tvAutoConsentText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // The callback is tied to the view lifecycle, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Failed detaches the toggles, so taps do nothing until a later Success wires them again.
        viewModel.preferenceState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ConsentPreferenceState.Success -> {
                    loadingIndicator?.dismiss()
                    binding!!.tvOnNotifications.setOnClickListener {
                        // The setting is sent as the string "true" or "false", not as a Boolean.
                        viewModel.updateNotificationSetting("true", healthId!!)
                    }
                    binding!!.tvOffNotifications.setOnClickListener {
                        viewModel.updateNotificationSetting("false", healthId!!)
                    }
                    binding!!.tvOnConsent.setOnClickListener {
                        viewModel.updateAutoConsent("true", healthId!!)
                    }
                    binding!!.tvOffConsent.setOnClickListener {
                        viewModel.updateAutoConsent("false", healthId!!)
                    }
                }
                ConsentPreferenceState.Failed -> {
                    loadingIndicator?.dismiss()
                    binding!!.tvOnConsent.setOnClickListener(null)
                    binding!!.tvOffConsent.setOnClickListener(null)
                    binding!!.tvOnNotifications.setOnClickListener(null)
                    binding!!.tvOffNotifications.setOnClickListener(null)
                }
                ConsentPreferenceState.Loading -> {
                    loadingIndicator?.show()
                }
                else -> {
                }
            }
        }
        // The indicator is dismissed for every OTP state. Only Success opens the login flow.
        viewModel.otpState.observe(viewLifecycleOwner) { state ->
            loadingIndicator?.dismiss()
            if (state == ConsentPreferenceState.Success) {
                healthId?.let { id ->
                    consentLauncher.launch(
                        LoginActivity.getInstance(activity)
                            .setHealthID(id)
                            .isTaskLinkCareContext()
                            .setRedirectToActivity(false)
                            .disableAutoLinking()
                            .closeActivityOnSuccess()
                            .setOnboardingFlow(OnboardingDataAsKey.BUNDLE_FLOW_MANAGE_CM)
                    )
                }
            }
        }
        loginViewModel.errorState.observe(viewLifecycleOwner) { state ->
            loadingIndicator?.dismiss()
            when (state) {
                is LoginErrorState.Error -> {
                    showDialogBox(state.errorMessage)
                }
                else -> {
                }
            }
        }
        viewModel.syncState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A linked state locks the toggles the same way a failed load does.
                RegistrationState.LINKED -> {
                    binding!!.tvOnConsent.setOnClickListener(null)
                    binding!!.tvOffConsent.setOnClickListener(null)
                    binding!!.tvOnNotifications.setOnClickListener(null)
                    binding!!.tvOffNotifications.setOnClickListener(null)
                }
                RegistrationState.SYNCED -> {
                    binding!!.tvDateRangeNotifications.visibility = View.VISIBLE
                    binding!!.tvDateRangeConsent.visibility = View.VISIBLE
                }
                // States other than SYNCED and NONE leave the date range labels unchanged.
                RegistrationState.NONE -> {
                    binding!!.tvDateRangeNotifications.visibility = View.GONE
                    binding!!.tvDateRangeConsent.visibility = View.GONE
                }
                else -> {
                }
            }
        }
        viewModel.errorState.observe(viewLifecycleOwner) { state ->
            loadingIndicator?.dismiss()
            when (state) {
                is OnboardingErrorState.Error -> {
                    // A null message dismisses the indicator without showing a dialog.
                    state.errorMessage?.let { message -> showDialogBox(message) }
                }
                else -> {
                }
            }
        }
        loginViewModel.progressState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) loadingIndicator?.show() else loadingIndicator?.dismiss()
        }
    }
}
