/*
 * Turns the values observed by the Aadhaar-based ABHA address fragment into UI updates. The case
 * index, fixed at construction, picks the branch that runs. Each branch casts the incoming value
 * to the type that case expects. These cases share `owner.viewModelFactory`: case 0 stores the
 * progress sheet there, and later cases dismiss it. Result screens do not navigate at once; they
 * post delayed tasks on the main looper, 3 s after success, 4 s after a conflict and 2 s after
 * onboarding.
 */
package app.abha.ui2

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import app.functions.ValueCallback
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import com.cysalix.eka.R
import app.ads.DispatchTask
import app.base.AppBridge
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.AadhaarAddPhrAddressResp
import eka.care.uhi.data.remote.model.response.AadhaarOnboardingAddPhrAddressResp
import eka.care.uhi.data.remote.model.response.HealthAvailabilityResponse
import eka.care.uhi.data.remote.model.response.HealthIdSuggestion
import org.json.JSONObject

/** Handles the fragment's observed values; [caseIndex] selects which value this instance receives. */
class AbhaLinkResultHandler(private val owner: AadhaarCreationFragment, private val caseIndex: Int) : ValueCallback<Any?> {

    /**
     * Each branch casts `p1` without a type check, so a value of the wrong type throws
     * ClassCastException. Every branch ends in Unit. Any index other than 0 to 5, including a
     * negative one, falls to the error branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // A null `p1` also throws here, because the cast is to a non-null Boolean. True shows
            // the loading sheet and false hides it.
            if (p1 as Boolean) {
                val fragmentManager = owner.childFragmentManager
                val dottedDialogFragment = StaticHelpers.createSheet(fragmentManager, "getChildFragmentManager(...)").apply {
                    dottedColor = Color.parseColor("#FFFFFF")
                    dotRadius = 1f
                    dotCount = 32
                }
                dottedDialogFragment.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                // The sheet is kept on the owner so that the false branch and case 5 can dismiss
                // it later.
                owner.viewModelFactory = dottedDialogFragment
            } else {
                // If no sheet was stored, the safe call does nothing. `dismissAllowingStateLoss`
                // does not throw when the fragment's state has already been saved.
                owner.viewModelFactory?.dismissAllowingStateLoss()
            }
            Unit
        }

        1 -> {
            // The cast allows null, and a null suggestion object changes nothing.
            val healthIdSuggestion = p1 as HealthIdSuggestion?
            healthIdSuggestion?.let {
                if (!it.suggestions.isNullOrEmpty()) {
                    // The first suggestion prefills the address field. `binding!!` throws if the
                    // fragment's view is already gone.
                    owner.binding!!.abhaAddressInput.setText(it.suggestions[0])
                    // The list is copied into a new ArrayList because ListAdapter ignores
                    // `submitList` when it gets the same list instance again.
                    val newSuggestions = ArrayList(it.suggestions)
                    owner.adapterSuggestions.submitList(newSuggestions)
                } else {
                    // With a null or empty list, the input text is left as it was and only the
                    // suggestions area is hidden.
                    owner.binding!!.suggestionsLayout.visibility = View.GONE
                }
            }
            Unit
        }

        2 -> {
            val healthAvailabilityResponse = p1 as HealthAvailabilityResponse
            owner.binding!!.apply {
                // When `exists` is false the address is free: the "available" text shows and
                // Continue is enabled. When it is true, the "taken" text shows and Continue is
                // disabled. Both paths hide the hint.
                if (!healthAvailabilityResponse.exists) {
                    availabilityHintText.visibility = View.GONE
                    addressAvailableText.visibility = View.VISIBLE
                    addressTakenText.visibility = View.GONE
                    continueButton.setEnable(true)
                } else {
                    availabilityHintText.visibility = View.GONE
                    addressAvailableText.visibility = View.GONE
                    addressTakenText.visibility = View.VISIBLE
                    continueButton.setEnable(false)
                }
            }
            Unit
        }

        3 -> {
            val aadhaarAddPhrAddressResp = p1 as AadhaarAddPhrAddressResp
            // With a null or empty type nothing changes. A non-empty type that matches none of the
            // four cases still hides the form and shows the result layout, but sets no text.
            aadhaarAddPhrAddressResp.type?.let {
                if (it.isNotEmpty()) {
                    owner.binding!!.apply {
                        formLayout.visibility = View.GONE
                        resultLayout.f.visibility = View.VISIBLE
                        when (aadhaarAddPhrAddressResp.type) {
                            "NEW" -> {
                                AppUtils.trackPageView(owner.requireContext(), "abha_successful_aadhar", null)
                                resultLayout.g.visibility = View.VISIBLE
                                resultLayout.h.text = owner.getString(R.string.abha_address_creation_success)
                                resultLayout.i.text = aadhaarAddPhrAddressResp.msg
                                // On success the message stays on screen for 3000 ms before the
                                // follow-up runs. NEW passes index 0 and EXISTING passes index 1,
                                // along with the response.
                                Handler(Looper.getMainLooper()).postDelayed(FragmentLiveDataObserver(
                                    aadhaarAddPhrAddressResp,
                                    owner,
                                    0,
                                ), 3000L)
                            }

                            "EXISTING" -> {
                                AppUtils.trackPageView(owner.requireContext(), "abha_successful_aadhar", null)
                                resultLayout.g.visibility = View.VISIBLE
                                resultLayout.h.text = owner.getString(R.string.aadhar_abha_linking_success)
                                resultLayout.i.text = aadhaarAddPhrAddressResp.msg
                                Handler(Looper.getMainLooper()).postDelayed(FragmentLiveDataObserver(
                                    aadhaarAddPhrAddressResp,
                                    owner,
                                    1,
                                ), 3000L)
                            }

                            "CONFLICT_OTHER_NUMBER" -> {
                                AppUtils.trackPageView(owner.requireContext(), "abha_failure_aadhar", null)
                                resultLayout.e.visibility = View.VISIBLE
                                resultLayout.h.text = owner.getString(R.string.aadhar_abha_failure_uuid)
                                resultLayout.i.text = aadhaarAddPhrAddressResp.msg
                                // The two conflict types wait 4000 ms. CONFLICT_OTHER_NUMBER
                                // passes index 1 and CONFLICT_SAME_NUMBER passes index 0.
                                Handler(Looper.getMainLooper()).postDelayed(CowinViewModel(owner, 1), 4000L)
                            }

                            "CONFLICT_SAME_NUMBER" -> {
                                AppUtils.trackPageView(owner.requireContext(), "abha_failure_aadhar", null)
                                resultLayout.e.visibility = View.VISIBLE
                                resultLayout.h.text = owner.getString(R.string.aadhar_abha_failure_oid)
                                resultLayout.i.text = aadhaarAddPhrAddressResp.msg
                                Handler(Looper.getMainLooper()).postDelayed(CowinViewModel(owner, 0), 4000L)
                            }
                        }
                    }
                }
            }
            Unit
        }

        4 -> {
            // Unlike case 3, this case checks no type field. Any response shows the
            // creation-success result.
            val aadhaarOnboardingAddPhrAddressResp = p1 as AadhaarOnboardingAddPhrAddressResp
            owner.binding!!.apply {
                formLayout.visibility = View.GONE
                resultLayout.f.visibility = View.VISIBLE
                resultLayout.g.visibility = View.VISIBLE
                resultLayout.h.text = owner.getString(R.string.abha_address_creation_success)
                resultLayout.i.text = aadhaarOnboardingAddPhrAddressResp.msg
                AppUtils.trackPageView(owner.requireContext(), "abha_created_backend", null)
                aadhaarOnboardingAddPhrAddressResp.profileData?.data?.profile?.let { userData ->
                    UserSession.saveUser(userData)
                }

                aadhaarOnboardingAddPhrAddressResp.profileData?.data?.fbToken?.let {
                    // The token is written twice: once through the secure preferences instance,
                    // then again through `commitValue`.
                    SecurePreferences.preferencesFactory.getSecurePreferences(owner.requireContext()).putValue(it, "fb_token")
                    SecurePreferences.commitValue(it, "fb_token")
                }

                // Tokens are saved only when both are non-null. If either is empty, an app_logout
                // event is logged first, and the tokens are saved anyway. For example, session
                // "abc" with refresh "" logs session=true, refresh=false.
                aadhaarOnboardingAddPhrAddressResp.profileData?.data?.sessionToken?.let { sessionToken ->
                    aadhaarOnboardingAddPhrAddressResp.profileData.data.refresh?.let { refreshToken ->
                        if (sessionToken.isEmpty() || refreshToken.isEmpty()) {
                            val sessionData = JSONObject().apply {
                                put("type", "cowin_verify_otp_v2")
                                put("session", sessionToken.isNotEmpty())
                                put("refresh", refreshToken.isNotEmpty())
                            }
                            AppUtils.trackEvent(owner.requireContext(), "app_logout", sessionData)
                        }
                        SecurePreferences.saveTokens(
                            SecurePreferences.preferencesFactory.getSecurePreferences(owner.requireContext()),
                            sessionToken,
                            refreshToken
                        )
                    }
                }

                (owner.activity?.application as AppBridge).setValue(
                    "isNewUser",
                    aadhaarOnboardingAddPhrAddressResp.profileData?.data?.new
                )
                // After 2000 ms the onboarding response goes to a DispatchTask with code 21.
                Handler(Looper.getMainLooper()).postDelayed(DispatchTask(21, aadhaarOnboardingAddPhrAddressResp, owner), 2000L)
            }
            Unit
        }

        5 -> {
            // The error string is passed to `startJsonAction` under the key
            // aadhaar_abha_address_error. It then dismisses the loading sheet.
            val str = p1 as String
            StaticHelpers.startJsonAction(owner.requireContext(), "type", str, "aadhaar_abha_address_error")
            owner.viewModelFactory?.let {
                it.dismissAllowingStateLoss()
                // The toast appears only when a loading sheet was stored. With none stored, the
                // message is only passed to `startJsonAction`.
                Toast.makeText(owner.activity, str, Toast.LENGTH_SHORT).show()
            }
            Unit
        }

        else -> {
            // A null ErrorAction shows nothing. Otherwise the error sheet is shown on the
            // activity's fragment manager rather than the fragment's child manager.
            val errorModel = p1 as ErrorAction?
            errorModel?.let {
                val authErrorFragment = AbhaErrorBottomSheet(it)
                authErrorFragment.show(
                    owner.requireActivity().supportFragmentManager,
                    "ABHA_ERROR_BOTTOM_SHEET"
                )
            }
            Unit
        }
    }
}
