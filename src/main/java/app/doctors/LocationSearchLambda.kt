package app.doctors

import android.net.Uri
import android.support.v4.media.session.JsonHelper
import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.AppUtils
import app.analytics.LinkType
import app.analytics.MultiCallbackHandler
import app.doctors3.LatLong
import app.doctors3.SearchLocation
import app.doctors3.SearchViewState
import app.lambdas.ExoPlayerDisposable
import app.belmevex.DoctorsViewModel
import app.belmevex.LoadSpecialities
import app.belmevex.SearchViewModel
import app.sync.ui.ComposeScreenLambda
import app.viewmodel.SessionViewModel
import callbacks.SuccessListener
import com.android.pdfreader.PDFViewActivity
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.cysalix.eka.ui.activity.SplashActivity
import com.cysalix.belmevex.activity.LocationSearchActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import ui.bottomsheet.SpecialitiesBottomSheet
import ui.state.Success

/**
 * One-argument callbacks; [id] selects the behaviour and [target] is the captured object.
 */
class LocationSearchLambda(
        val target: Any?,
        val id: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts value and target to the fixed types it expects, so an id paired with the
     * wrong objects throws ClassCastException.
     */
    override operator fun invoke(value: Any?): Any? {
        when (id) {
            // Query text changed in LocationSearchActivity
            0 -> {
                val search = value as String?
                val activity = target as LocationSearchActivity
                if (search != null) {
                    // An empty query clears the results without calling Places. A null query
                    // changes nothing.
                    if (search.length == 0) {
                        (activity.viewModel.value as SearchViewModel).state.value =
                            Success(
                                SearchViewState(emptyList())
                            )
                    } else {
                        val viewModel = activity.viewModel.value as SearchViewModel
                        // A new session token is made on every query change, so each request is
                        // its own autocomplete session.
                        val token = AutocompleteSessionToken.newInstance()
                        // Predictions are limited to India by ISO country code; branch 5 turns a
                        // successful response into view state on the same view model.
                        activity.placesClient.findAutocompletePredictions(
                            FindAutocompletePredictionsRequest.builder()
                                .setCountries("IN")
                                .setSessionToken(token)
                                .setQuery(search)
                                .build()
                        ).addOnSuccessListener(SuccessListener(19, LocationSearchLambda(viewModel, 5)))
                            .addOnFailureListener(MultiCallbackHandler(23))
                    }
                }
                return Unit
            }
            // Pass detail rows of the pass screen
            1 -> {
                val scope = value as LazyListScope
                val obj = target as JSONObject
                val staticData = obj.optJSONObject("static_data")
                val passDetails = staticData?.optJSONArray("pass_details")
                // A missing static_data or pass_details gives a count of 0 and no items. A
                // non-object element is passed on as a null detail.
                val count = passDetails?.length() ?: 0
                for (i in 0 until count) {
                    val detail = passDetails?.optJSONObject(i)
                    scope.item(
                        content = composableLambdaInstance(1409022517, true, ComposeScreenLambda(detail, 23))
                    )
                }
                return Unit
            }
            // Disposal of the player when the effect leaves composition
            2 -> {
                val exoPlayer = target as ExoPlayer
                return ExoPlayerDisposable(exoPlayer, 16)
            }
            // Speciality selected in the bottom sheet
            3 -> {
                val speciality = value as String?
                val bottomSheet = target as SpecialitiesBottomSheet
                if (speciality != null) {
                    val viewModel = bottomSheet.viewModel.value as DoctorsViewModel
                    try {
                        // This catch covers only the launch call; exceptions thrown inside the
                        // launched block are not caught here.
                        viewModel.viewModelScope.launch(block = LoadSpecialities(viewModel, speciality, null))
                    } catch (_: Exception) {
                    }
                }
                return Unit
            }
            // PDF picked
            4 -> {
                // A null Uri is passed on unchanged.
                PDFViewActivity.onPdfSelected(target as PDFViewActivity, value as Uri?)
                return Unit
            }
            // Autocomplete predictions received
            5 -> {
                val viewModel = target as SearchViewModel
                val locations = ArrayList<SearchLocation>()
                (value as FindAutocompletePredictionsResponse).autocompletePredictions.forEach { prediction ->
                    val placeId = prediction.placeId
                    // A null style returns the prediction text without spans.
                    val primaryText = prediction.getPrimaryText(null).toString()
                    val secondaryText = prediction.getSecondaryText(null).toString()
                    // Coordinates and pin code stay empty here; only the place ID ties the entry
                    // to a real place.
                    locations.add(
                        SearchLocation(
                            locationId = placeId,
                            primaryText = primaryText,
                            secondaryText = secondaryText,
                            latLong = LatLong(null, null),
                            postalCode = ""
                        )
                    )
                }

                // The whole list is replaced, so a response with no predictions shows an empty
                // result.
                viewModel.state.value =
                    Success(
                        SearchViewState(
                            searchLocations = locations
                        )
                    )

                return Unit
            }
            // Deep link parameters received on the splash screen
            6 -> {
                val events = value as JSONObject
                val viewModel = (target as SplashActivity).getSessionViewModel()
                // The magic token is kept out of the log
                val loggable = JSONObject()
                // Copy every key except magic_token so the log line never carries it.
                events.keys().forEach { key ->
                    if (key != "magic_token") {
                        loggable.put(key, events.opt(key))
                    }
                }
                Log.d("Fork", loggable.toString())
                viewModel.mediumOverride = events.optString("magic_token")

                var extras = JSONObject()
                val rawData = events.optString("data", "")
                // A missing or empty data field becomes an empty object. Malformed JSON throws
                // JSONException here.
                val data = if (!rawData.isNullOrEmpty()) {
                    JSONObject(rawData)
                } else {
                    JSONObject("{}")
                }

                val source = data.optString("utm_source", "direct")
                val medium = data.optString("utm_medium", "none")
                var campaign = data.optString("utm_campaign", "none")
                val branchCampaign = data.optString("~campaign", "none")
                var partner = data.optString("~advertising_partner_name")
                // An empty or "none" utm_campaign falls back to ~campaign, e.g. utm_campaign
                // missing with ~campaign "spring" gives "spring".
                if (campaign.isNullOrEmpty()
                        || campaign == "none"
                ) {
                    campaign = branchCampaign
                }

                // Campaign "spring" with partner "acme" gives "spring|acme". An empty partner
                // takes the campaign alone.
                if (!partner.isNullOrEmpty() && !campaign.isNullOrEmpty()) {
                    partner = campaign + '|' + partner
                } else if (partner.isNullOrEmpty()) {
                    partner = campaign
                }

                if (data.has("oid")) data.optString("oid")

                val params = data.optString("params", "")
                if (!params.isNullOrEmpty()) {
                    // Non-empty params must be JSON object text, or the constructor throws.
                    extras = JSONObject(params)
                }

                var pid = ""
                if (data.has("pid")) {
                    pid = data.optString("pid")
                    // For these two pids, extras become hip and hipCode only when params were
                    // given. isAbhaDeeplink is true when either code is empty.
                    if (pid == "health_id" || pid == "abdm_share_profile") {
                        val hip = AppUtils.extractHipId(LinkType.JSON, extras.toString())
                        val hipC = AppUtils.extractCounterCode(LinkType.JSON, extras.toString())
                        val abhaExtras = JsonHelper.jsonObjectOf("hip", hip, "hipCode", hipC)
                        abhaExtras.put("isAbhaDeeplink", hip.isEmpty() || hipC.isEmpty())
                        if (!params.isNullOrEmpty()) {
                            extras = abhaExtras
                        }
                    }
                }
                // Without an explicit pid, it may be carried in the partner name after "_pid_"
                val sourceOverride = if (pid.isEmpty() && partner != null && partner.contains("_pid_")) {
                    // "x_pid_doctors|y" gives "doctors". If no "|" follows "_pid_", the result is
                    // an empty string.
                    partner.substringAfter("_pid_", "").substringBefore("|", "")
                } else {
                    pid
                }

                SessionViewModel.setUtmSession(
                    source ?: "branch",
                    medium ?: "none",
                    partner ?: "none"
                )
                // Written after the UTM session is set, together with extras, from the same link
                // data.
                viewModel.sourceOverride = sourceOverride
                viewModel.extras = extras

                return Unit
            }
            // Element text of a collection's toString
            7 -> {
                // Printing the collection itself by reference avoids endless recursion when it
                // contains itself.
                return if (value === target as AbstractCollection<*>) "(this Collection)" else value.toString()
            }
            // Entry text of a map's toString
            else -> {
                val entry = value as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val key = entry.key
                // The same self-reference guard applies to key and value, e.g. a value that is the
                // map prints "k=(this Map)".
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val entryValue = entry.value
                return builder.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
        }
    }
}
