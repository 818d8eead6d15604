/*
 * Handles results delivered to ProfileSwitchFragment, and the type fixed at construction decides
 * how the value is read: 0 is a loading flag, 1 an error signal, 2 a network availability code, 3
 * a profile create or switch response, and any other type a list of profiles. Each branch casts
 * result to the type it expects, so a mismatched value throws. It reads and changes the fragment's
 * binding, viewModel, progress, profileList, adapter and arguments. For type 3 it hands navigation
 * to NavigationCallback through AppBridge.
 */
package app.profile3

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import app.analytics.Availability
import app.analytics.NetworkStatusHelper
import app.base.AppBridge
import dialogs.DottedDialogFragment
import app.res.strings.SecurePreferences
import app.res.strings.StringIds
import app.res.strings.UserSession
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.response.CreateProfileResponse
import kotlinx.coroutines.launch
import org.json.JSONObject

class ProfileResultHandler(
    private val fragment: ProfileSwitchFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (type) {

            1 -> {
                // Runs in the fragment's lifecycleScope, so the check stops when that lifecycle is
                // destroyed.
                fragment.lifecycleScope.launch {
                    val isOnline = NetworkStatusHelper(fragment.requireContext()).isNetworkAvailable()
                    // When online, the failure is shown as a generic centred toast. When offline,
                    // the list is hidden behind the no-results container, and type 2 later
                    // reverses that.
                    if (isOnline) {
                        val toast = Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getString(StringIds.common_error_msg),
                            Toast.LENGTH_LONG
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    } else {
                        fragment.binding.doctorList.visibility = View.GONE
                        fragment.binding.noResultsContainer.root.visibility = View.VISIBLE
                    }
                }
            }

            2 -> {
                // Cast to Int?, so a null result passes the cast and then counts as not available.
                val availability = result as Int?
                if (availability != Availability.AVAILABLE.ordinal) {
                    Availability.UNAVAILABLE.ordinal
                } else {
                    fragment.apply {
                        // Reloads only while the offline placeholder is showing, so availability
                        // updates that arrive while the list is visible do nothing.
                        if (binding.noResultsContainer.root.visibility == View.VISIBLE) {
                            binding.noResultsContainer.root.visibility = View.GONE
                            binding.doctorList.visibility = View.VISIBLE
                            viewModel.loadUserDetails(false)
                        }
                    }
                }
            }

            3 -> {
                // A result that is not a CreateProfileResponse throws ClassCastException here.
                val response = result as CreateProfileResponse
                fragment.apply {
                    // An unsuccessful response does nothing at all: it saves nothing and navigates
                    // nowhere.
                    if (response.success) {
                        // The user is saved only when both data and profile are non-null.
                        response.data?.profile?.let { profile ->
                            UserSession.saveUser(response.data!!.profile!!)
                        }
                        // When a session token is present, it is saved to the SecurePreferences
                        // for this context.
                        response.data?.let { data ->
                            data.sessionToken?.let(SecurePreferences.preferencesFactory.forContext(
                                requireContext()
                            )::saveSessionToken)
                        }
                        // Both tokens are saved together only when session and refresh are both
                        // non-null. An empty one is still saved, but first an app_logout event is
                        // logged whose params show which token was empty; for example, session ""
                        // and refresh "r" give session=false, refresh=true.
                        response.data?.let { data ->
                            data.sessionToken?.let { session ->
                                response.data!!.refresh?.let { refresh ->
                                    if (session.isEmpty() || refresh.isEmpty()) {
                                        val params = JSONObject()
                                        params.put("type", "profile_switch")
                                        params.put("session", session.isNotEmpty())
                                        params.put("refresh", refresh.isNotEmpty())
                                        AppUtils.trackEvent(requireContext(), "app_logout", params)
                                    }
                                    SecurePreferences.saveTokens(
                                        SecurePreferences.preferencesFactory.forContext(
                                            requireContext()
                                        ), session, refresh)
                                }
                            }
                        }

                        // When a key is missing, refreshUi defaults to true and the other two to
                        // false. With no arguments bundle, all three are null.
                        val refreshUi = fragment.arguments?.getBoolean("refreshUi", true)
                        val healthIdView = fragment.arguments?.getBoolean("healthIdView", false)
                        val recordsView = fragment.arguments?.getBoolean("records_view", false)

                        // When not switching profiles, the flow goes to the health ID QR screen if
                        // the profile has any health IDs, using the first one, and otherwise to
                        // health ID creation. The activity stays open in that case.
                        if (!isProfileSwitch) {
                            if (response.data?.profile?.healthIDs?.isNotEmpty() == true) {
                                val params = JSONObject().put("healthId",
                                    response.data?.profile?.healthIDs?.get(0))
                                (requireActivity().application as AppBridge).navigateTo(requireActivity(),
                                    "view_health_id_qr_code",
                                    params)
                            } else {
                                (requireActivity().application as AppBridge).navigateTo(requireActivity(),
                                    "create_health_id",
                                    JSONObject())
                            }
                        } else {
                            // A null refreshUi (no arguments) is not false, so it takes the home
                            // branch.
                            if (refreshUi == false) {
                                if (healthIdView == true) {
                                    (requireActivity().application as AppBridge).getNavigationIntent(
                                        requireContext(),
                                        "abha",
                                        JSONObject(),
                                        NavigationCallback(this, 0))
                                } else if (recordsView == true) {
                                    (requireActivity().application as AppBridge).getNavigationIntent(
                                        requireContext(),
                                        "records",
                                        JSONObject(),
                                        NavigationCallback(this, 1))
                                } else {
                                    // When no follow-up screen is requested, RESULT_OK is set
                                    // before the finish below, so the result goes back to the
                                    // caller.
                                    requireActivity().setResult(Activity.RESULT_OK)
                                }
                            } else {
                                (requireActivity().application as AppBridge).getNavigationIntent(requireContext(),
                                    "home",
                                    JSONObject(),
                                    NavigationCallback(this, 2))
                            }
                            // On every profile-switch path, the activity is finished right after
                            // the navigation request is made.
                            requireActivity().finish()
                        }
                    }
                }
            }

            0 -> {
                fragment.apply {
                    // A non-Boolean result throws here. Each true dismisses any earlier dialog
                    // and shows a fresh one, which progress keeps.
                    val isLoading = result as Boolean
                    if (isLoading) {
                        try {
                            progress.dismiss()
                        } catch (ignored: Exception) {
                            // also reached when no dialog was created yet
                        }
                        progress = DottedDialogFragment().apply {
                            dotColor = Color.parseColor("#FFFFFF")
                            dotScale = 1.0f
                            dotCount = 32
                        }
                        progress.show(childFragmentManager, "progress")
                    } else {
                        try {
                            progress.dismiss()
                        } catch (ignored: Exception) {
                            // also reached when no dialog was created yet
                        }
                    }
                }
            }

            else -> {
                // A null or empty selectedOids means no filtering.
                val selectedOids = fragment.selectedOids
                @Suppress("UNCHECKED_CAST")
                val profiles = result as List<UserData>
                fragment.apply {
                    profileList.clear()
                    // Profiles are kept in the order of profiles, not of selectedOids; for
                    // example, profiles A, B, C with selected {C, A} give A, C.
                    if (selectedOids.isNullOrEmpty()) {
                        profileList.addAll(profiles)
                        // Both branches append a trailing true after the profiles, so the list
                        // always ends with one non-profile entry, even when no profile matches.
                        profileList.add(true)
                    } else {
                        for (profile in profiles) {
                            if (selectedOids.contains(profile.oid)) profileList.add(profile)
                        }
                        profileList.add(true)
                    }
                    // The whole list was cleared and rebuilt, so the whole adapter is redrawn.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
