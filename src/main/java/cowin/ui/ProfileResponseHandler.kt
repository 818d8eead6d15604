/*
 * Handles results for the create-profile screen, with an integer kind choosing which type the Any?
 * argument is cast to. Kind 0 shows an error string, kind 1 stores the created profile and its
 * tokens and then leaves the activity, and kind 2 opens the beneficiary list. Any other kind fills
 * the identity and gender dropdowns from the loaded types. Each branch returns right after its
 * work and acts only through the fragment's binding, maps and activity.
 */
package cowin.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import logging.LogConfig
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import app.analytics.AppUtils
import app.abha.ui2.ItemClickHandler
import app.cowin.callbacks.CowinUserInfoItemClickListener
import com.cysalix.eka.user.model.response.CreateProfileResponse
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.cowin.model.request.BeneficiaryIdData
import eka.care.cowin.model.response.IdentityCardGenderTypesResponse
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import org.json.JSONObject

/**
 * Implementing (Any?) -> Unit lets an instance be passed wherever a plain function callback is
 * expected, but the argument must match the cast used by the chosen kind.
 */
class ProfileResponseHandler(val fragment: CreateProfileFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val errorMessage = "Something went wrong!"
        when (kind) {
            //  error message: stop loading and show it
            0 -> {
                val message = o as String
                (fragment.binding.secondary as EkaButtonMedium).hideLoading()
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                return
            }

            //  profile created
            1 -> {
                val response = o as CreateProfileResponse
                // When success is false, nothing is stored and the screen stays open.
                if (!response.success) {
                    Toast.makeText(fragment.requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                    return
                }

                // save user profile
                val profile = response.data?.profile
                // A null profile is skipped, so the session user id is set only from a real
                // profile.
                if (profile != null) {
                    UserSession.setUserId(profile)
                }

                // save both tokens, reporting when either of them is empty
                val sessionToken = response.data?.sessionToken
                val refresh = response.data?.refresh
                // Tokens are saved only when both are non-null. Empty strings still pass this
                // check and are saved, but they are first reported as an app_logout event whose
                // flags show which token had content. For example, an empty session with refresh
                // "x" gives session=false and refresh=true.
                if (sessionToken != null && refresh != null) {
                    if (sessionToken.length == 0 || refresh.length == 0) {
                        val jsonObject = JSONObject()
                        jsonObject.put("type", "cowin_create_profile_fragment")
                        jsonObject.put("session", sessionToken.isNotEmpty())
                        jsonObject.put("refresh", refresh.isNotEmpty())
                        AppUtils.trackEvent(fragment.requireContext(), "app_logout", jsonObject)
                    }

                    SecurePreferences.saveTokens(
                        SecurePreferences.preferencesFactory.getInstance(fragment.requireActivity().application),
                        sessionToken,
                        refresh
                    )
                }

                // return to the caller, or open the beneficiary list
                if (fragment.pendingCheck) {
                    // With pendingCheck set, the activity finishes with RESULT_OK and an empty
                    // Intent. Otherwise it opens CowinBeneficiariesVer2Activity first, and both
                    // paths finish the current activity.
                    fragment.requireActivity().setResult(Activity.RESULT_OK, Intent())
                    fragment.requireActivity().finish()
                } else {
                    fragment.startActivity(Intent(fragment.requireContext(), CowinBeneficiariesVer2Activity::class.java))
                    fragment.requireActivity().finish()
                }
                return
            }

            //  beneficiary created
            2 -> {
                val data = o as BeneficiaryIdData
                // TextUtils.isEmpty covers null and "", so a missing reference id leaves the
                // screen and the button's loading state unchanged.
                if (!TextUtils.isEmpty(data.beneficiary_reference_id)) {
                    (fragment.binding.secondary as EkaButtonMedium).hideLoading()
                    fragment.startActivity(Intent(fragment.requireContext(), CowinBeneficiariesVer2Activity::class.java))
                    fragment.requireActivity().finish()
                }
                return
            }

            //  identity card and gender types loaded
            else -> {
                // The cast is nullable, so a null result or null data skips all dropdown setup.
                val response = o as IdentityCardGenderTypesResponse?
                val data = response?.data

                if (data != null) {
                    val idTypes = data.idTypes
                    if (idTypes != null) {
                        //  map each id type name to its id
                        val list = fragment.pendingItems
                        // pendingItems is filled in place and never cleared here, so earlier
                        // entries stay. A repeated type name overwrites its id, and null items or
                        // types are skipped.
                        for (idType in idTypes) {
                            if (idType?.type != null) {
                                list.put(idType.type, idType.id)
                            }
                        }
                        // The adapter is built from the map's keys, so the dropdown shows type
                        // names while their ids stay in pendingItems.
                        val cowinUserInfoList = zp.n_2.W0(list.keys)
                        val sizeText = cowinUserInfoList.size.toString()
                        if (LogConfig.debugLogEnabled) Log.d("Test", sizeText)

                        val adapter = ArrayAdapter<Any?>(
                            fragment.requireContext(),
                            android.R.layout.simple_list_item_1,
                            cowinUserInfoList
                        )
                        (fragment.binding.rotationAngle as AutoCompleteTextView).setAdapter(adapter)

                        //  identity dropdown listener
                        (fragment.binding.rotationAngle as AutoCompleteTextView).setOnClickListener(ProfileClickListener(fragment, 3))
                        (fragment.binding.rotationAngle as AutoCompleteTextView).setOnFocusChangeListener(
                            ProfileFocusListener(
                                fragment,
                                0
                            )
                        )
                        (fragment.binding.rotationAngle as AutoCompleteTextView).setOnItemClickListener(
                            CowinUserInfoItemClickListener(
                                1, fragment, cowinUserInfoList
                            )
                        )
                    }
                    val genders = data.genders
                    // Genders are handled independently of idTypes, so a response carrying only
                    // one list still sets up that list's dropdown.
                    if (genders != null) {
                        //  map each gender name to its id
                        val list1 = fragment.cachedItems
                        // This fills cachedItems the same way, and its keys feed the anchor
                        // dropdown.
                        for (gender in genders) {
                            if (gender?.type != null) {
                                list1.put(gender.type, gender.id)
                            }
                        }

                        val adapter2 = ArrayAdapter<Any?>(
                            fragment.requireContext(),
                            android.R.layout.simple_list_item_1,
                            zp.n_2.W0(list1.keys)
                        )
                        (fragment.binding.anchor as AutoCompleteTextView).setAdapter(adapter2)

                        // gender dropdown listener
                        (fragment.binding.anchor as AutoCompleteTextView).setOnClickListener(ProfileClickListener(fragment, 1))
                        (fragment.binding.anchor as AutoCompleteTextView).setOnFocusChangeListener(ProfileFocusListener(fragment, 1))
                        (fragment.binding.anchor as AutoCompleteTextView).setOnItemClickListener(ItemClickHandler(fragment, 5))
                    }
                }
                return
            }
        }
    }
}
