/*
 * Carries out the ABHA share-profile screen's reactions to events, and the kind given at
 * construction decides how the untyped data argument is cast and used. Location states feed
 * coordinates into the activity. Provider and share responses fill view-model state, and error
 * strings become a toast or error state. The last kind handles call-to-action buttons: closing,
 * submitting a referral with the stored hip code, hip id and coordinates, or opening profile
 * selection. Casts are not checked against the kind, so data of the wrong type throws.
 */
package app.abha.callbacks

import android.widget.Toast
import app.analytics.AppUtils
import app.base.AppBridge
import com.cysalix.eka.R
import com.cysalix.eka.base.model.CTA
import eka.care.uhi.data.remote.model.request.LocationData
import eka.care.uhi.data.remote.model.request.ReferralRequest
import eka.care.uhi.data.remote.model.response.HealthCareProvidersResp
import eka.care.uhi.data.remote.model.response.ShareABHAProfileResp
import eka.care.uhi.domain.model.HipDataModel
import eka.care.uhi.domain.model.TokenCardModel
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import org.json.JSONObject
import app.res.strings.UserSession
import state.LocationError
import state.LocationReady
import state.LocationRequired
import app.checkout2.LocationState
import app.tokenstore.TokenStoreEntity

class AbhaShareProfileActionHandler(
    private val activity: AbhaShareProfileActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            // Does nothing when the application is not an AppBridge, because of the as? cast.
            0 -> {
                (activity.application as? AppBridge)?.getNavigationIntent(
                    activity,
                    "abha_session_expired",
                    JSONObject(),
                    AbhaShareProfileNavigationHandler(activity, 0)
                )
            }
            1 -> {

                // This throws if data is null or not a LocationState. Only LocationReady changes
                // the activity, and LocationError does nothing.
                when (val state = data as LocationState) {
                    is LocationReady -> {
                        val location = state.location
                        // Latitude is kept with setParams and longitude with setDisplayName. Kind
                        // 3 and the success CTA read them back with getParams and getDisplayName
                        // as the two coordinates.
                        activity.setParams(location.latitude)
                        activity.setDisplayName(location.longitude)
                    }

                    is LocationRequired -> {
                        // No coordinates are stored in this case; the view model is only asked to
                        // fetch the location.
                        activity.getViewModel().fetchCurrentLocation()
                    }

                    is LocationError -> {
                    }
                }

            }
            2 -> {
                // A null response is allowed and gives a HipDataModel whose name is null. The last
                // field is always an empty string.
                val response = data as HealthCareProvidersResp?
                activity.getViewModel().hipDataState.value =
                    HipDataModel(activity.getHipId(), response?.identifier?.name, activity.getHipCode(), "")
            }
            3 -> {
                val response = data as ShareABHAProfileResp
                AppUtils.trackEvent(
                    activity, "abha_scan_success",
                    JSONObject().put("hip_name", response.hipName)
                )
                (activity.application as AppBridge).setValue("isAbhaDeeplinksessionId", "")
                activity.getViewModel().tokenCardState.value =
                    TokenCardModel(response.tokenNumber, response.hipName, response.expiryAt, response.footer)
                // The token is stored with the current user's uuid and oid, and both are null when
                // there is no current user. It also holds the coordinates kept by kind 1.
                activity.getViewModel().insertItem(
                    TokenStoreEntity(
                        0,
                        UserSession.getCurrentUser()?.uuid,
                        UserSession.getCurrentUser()?.oid,
                        response.createdAt,
                        response.expiryAt,
                        response.hipId,
                        response.hipName,
                        activity.getHipCode(),
                        response.footer,
                        response.address,
                        activity.getParams(),
                        activity.getDisplayName(),
                        response.tokenNumber
                    )
                )
                activity.getViewModel().loadingFlag.value = true
            }
            4 -> {
                val error = data as String
                // The string is shown unchanged in a long toast, and nothing else changes.
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
            }
            5 -> {
                val error = data as String
                // The same string is used three times: it is wrapped in a ReferralRequest, the
                // error flag is raised, and the text state is set to it.
                activity.getViewModel().referralAdded(ReferralRequest(error))
                activity.getViewModel().errorFlag.value = true
                activity.getViewModel().textState.value = error
            }
            else -> {
                // A null CTA is treated as close: the click is logged with type "close" and the
                // screen finishes.
                val it = data as CTA?
                when (it) {
                    null -> {
                        AppUtils.trackEvent(activity, "abha_share_profile_clicks", JSONObject().put("type", "close"))
                        activity.finish()
                    }

                    else -> {
                        // The match against "success" is exact and case-sensitive, so "Success"
                        // takes the change-patient path.
                        if (it.action.equals("success", ignoreCase = false)) {
                            AppUtils.trackEvent(activity, "abha_share_profile_clicks", JSONObject().put("type", "book_now"))
                            // The !! on getHipCode and getHipId throws when either is null. The
                            // health ID is the first one held by the user in locationState.
                            activity.getViewModel().submitReferral(
                                activity.getHipCode()!!,
                                activity.getHipId()!!,
                                activity.getViewModel().locationState.value?.healthIDs?.firstOrNull(),
                                LocationData(activity.getParams(), activity.getDisplayName())
                            )
                        } else {
                            // This opens profile selection with refreshUi set to false and the
                            // select_profile title, using navigation handler kind 1, which
                            // launches through profileResultLauncher.
                            AppUtils.trackEvent(
                                activity,
                                "abha_share_profile_clicks",
                                JSONObject().put("type", "change_patient")
                            )
                            (activity.application as AppBridge).getNavigationIntent(
                                activity,
                                "profile_select",
                                JSONObject().put("refreshUi", false)
                                    .put("pageTitle", activity.resources.getString(R.string.select_profile)),
                                AbhaShareProfileNavigationHandler(activity, 1)
                            )
                        }
                    }
                }
            }
        }
    }
}
