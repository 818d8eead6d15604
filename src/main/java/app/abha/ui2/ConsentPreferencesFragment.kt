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
 * Shows the notification and auto-consent preferences for the current user's first health ID:
 * ResponseHandler marks which of each on/off pair is set and shows their date ranges.
 */
class ConsentPreferencesFragment : HiltConsentPreferencesFragment() {

    var binding: FragmentConsentPreferencesBinding? = null
    lateinit var viewModel: OnboardingViewModel
    lateinit var loginViewModel: AbhaLoginViewModel
    var loaderDialog: DottedDialogFragment? = null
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
        // The settings are those of the user's first health ID; a user with none has none to load.
        healthId = UserSession.getCurrentUser()?.healthIDs?.firstOrNull()
        // This runs for every new view, so coming back from the back stack requests another OTP.
        healthId?.let(viewModel::sendOtp)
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
        // Each on/off label opens its section's settings: subscriptions (1) or auto-approval (2).
        listOf(binding!!.tvOnNotifications, binding!!.tvOffNotifications).forEach { it.setOnClickListener(NavigationClickListener(this, 1)) }
        listOf(binding!!.tvOnConsent, binding!!.tvOffConsent).forEach { it.setOnClickListener(NavigationClickListener(this, 2)) }
        // The callback is tied to the view lifecycle, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // The view model's streams go through ResponseHandler: 0 session expired, 2 loading, 4 the
        // consent settings, 5 an error message.
        viewModel.otherState.observe(viewLifecycleOwner, FunctionObserver(13, ResponseHandler(this, 0)))
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserver(13, ResponseHandler(this, 2)))
        viewModel.authorisationSuccess.observe(viewLifecycleOwner, FunctionObserver(13, ResponseHandler(this, 4)))
        viewModel.errorMessage.observe(viewLifecycleOwner) { it?.let(ResponseHandler(this, 5)) }
    }
}
