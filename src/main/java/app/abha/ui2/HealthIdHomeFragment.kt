/*
 * Hosts the health ID home screen: it fills its container with a tabs fragment when the current
 * user has health IDs, or with a create screen when not, then sets up the header's language bar,
 * avatar and action icons. The arguments read in onCreate (uhiTabIndex, hipName, askRating) are
 * passed on to the tabs fragment or used in onResume. onViewCreated calls loadHealthIdFragment
 * first, because that call sets healthId, which decides whether the consent and QR icons appear.
 * The binding is only usable between onCreateView and onDestroyView. On every resume, an app
 * review is requested when both the askRating argument and remote config allow it.
 */
package app.abha.ui2

import profile.ProfileText
import storage.PreferenceStore
import com.cysalix.eka.BuildConfig
import abha.auth.AbhaJourneyViewModel
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import app.base.AppBridge
import app.binding.HealthidHomeFragmentBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.res.strings.UserSession
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.cysalix.eka.R

@AndroidEntryPoint
class HealthIdHomeFragment : HiltHealthIdHomeFragment() {
    private var _binding: HealthidHomeFragmentBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding!!

    private val viewModel: AbhaJourneyViewModel by viewModels()

    /**
     * Set only by loadHealthIdFragment to the user's first health ID. It stays null when the user
     * has none, which keeps the consent and QR icons hidden.
     */
    private var healthId: String? = null
    /**
     * Stays -1 only when there are no arguments at all. Bundle.getInt returns 0 for a missing key,
     * so a bundle without uhiTabIndex gives 0.
     */
    private var uhiTabIndex: Int = -1
    private var hipName: String? = null

    private var askRating : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any failure while reading arguments is logged in debug builds only and leaves the
        // defaults in place.
        try {
            val extras = arguments
            extras?.let {
                uhiTabIndex = extras.getInt("uhiTabIndex")
                hipName = extras.getString("hipName")
                askRating  = extras.getBoolean("askRating")
            }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("logs", "Exception in onCreate() = ", e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HealthidHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the icon visibility check below, so healthId is already set from the current
        // user.
        loadHealthIdFragment()

        val user = UserSession.getCurrentUser()
        // Languages from the preference store are pushed into the view model in a coroutine tied
        // to the fragment's lifecycle.
        lifecycleScope.launch {
            viewModel.updateLanguages(PreferenceStore.getLanguages())
        }

        // The language bar is only offered in the first few sessions, unless it is switched off remotely
        val sessionNumber = (activity?.application as? AppBridge)?.sessionUtm?.get("sessionId")?.toString()?.toIntOrNull()
        // A missing or non-numeric sessionId gives null and still shows the bar. For example, "2"
        // shows it and "5" does not.
        if (sessionNumber == null || sessionNumber <= 3) {
            // The remote value defaults to true, and a null result is also treated as enabled.
            val showLanguageBar = (activity?.application as? AppBridge)
                ?.getValue("show_abha_tab_language_bar", true) as Boolean?
            if (showLanguageBar == null || showLanguageBar) {
                val supportedLanguages = viewModel.languagesHolder.value.abhaJourneyLanguages
                supportedLanguages?.let {
                    // When the user picks a language in the Compose bar, the app locale is set
                    // through KeyValuesMine.
                    binding.composeLangBar.setContent {
                        AbhaJourneyLanguagesUi(it) { language ->
                            KeyValuesMine.setCurrentLocale(language, requireContext())
                        }
                    }
                }
            }
        }

        val profileImage = binding.imgAvatar
        // The avatar is loaded only when the user has both oid and gen.
        if (user != null && user.oid != null && user.gen != null) {
            ProfileText.loadProfileImage(requireContext(), user.oid!!, profileImage, user.gen!!)
        }

        if (!healthId.isNullOrBlank()) {
            binding.ivConsentSettings.visibility = View.VISIBLE
            binding.ivQr.visibility = View.VISIBLE
        }

        // All three icons share one listener class; the ordinals 0, 1 and 2 tell apart consent
        // settings, QR and avatar.
        binding.ivConsentSettings.setOnClickListener(AbhaClickListener3(this, 0))
        binding.ivQr.setOnClickListener(AbhaClickListener3(this, 1))
        binding.imgAvatar.setOnClickListener(AbhaClickListener3(this, 2))

    }

    /**
     * Fills R.id.healthid_container with a child fragment that replaces whatever was there. It
     * reads UserSession each time, so calling it again reflects the current user.
     */
    internal fun loadHealthIdFragment() {
        if (UserSession.getCurrentUser()?.healthIDs?.isNotEmpty () == true) {
            healthId  =  UserSession.getCurrentUser()?.healthIDs?.get(0)

            // The language bar container is made visible only in this branch. For users without
            // health IDs, it keeps its layout visibility.
            binding.composeLangBar.visibility = View.VISIBLE
            childFragmentManager.commit {
                // Inside apply, this is the Bundle, while replace belongs to the enclosing
                // transaction. The tag passed is this fragment's own tag.
                Bundle().apply {
                    putInt("uhiTabIndex", uhiTabIndex)
                    putString("hipName", hipName)
                    replace(R.id.healthid_container, HealthIdTabsFragment().also {
                        it.arguments = this
                    }, tag)
                }
            }
        } else {
            childFragmentManager.commit {
                // No arguments are passed to the create screen.
                replace(R.id.healthid_container, AbhaCreateFragment(), tag)
            }
        }
    }

    override fun onResume(){
        super.onResume()

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Empty or malformed remote JSON falls back to an empty object, so optBoolean("abha")
        // below gives false.
        val jsonObject = try {
           JSONObject(remoteConfig.getString("show_google_rating_json"))
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("FirebaseRemoteConfig", e.message.toString())
            JSONObject()
        }
        // Both conditions are needed: the askRating argument and an "abha": true entry in the
        // remote JSON.
        if (askRating && jsonObject.optBoolean("abha")) {
            AppUtils.requestAppReview(requireActivity(), "abha")
        }
    }
}
