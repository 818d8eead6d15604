// Parts that R8 merged into LocationSearchLambda and that nothing in the app calls (no caller builds kinds 1, 2, 4 or 6),
// moved here unchanged; out of the build (README).
package app.doctors

import android.net.Uri
import android.support.v4.media.session.JsonHelper
import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.AppUtils
import app.analytics.LinkType
import app.lambdas.ExoPlayerDisposable
import app.sync.ui.ComposeScreenLambda
import app.viewmodel.SessionViewModel
import com.android.pdfreader.PDFViewActivity
import com.cysalix.eka.ui.activity.SplashActivity
import org.json.JSONObject

/**
 * Switches on id to pick what a call does: target is the captured object that each branch casts to
 * its own type, and value is the call argument. Branch 2 returns a disposable; every other branch,
 * and any id without a branch, returns Unit.
 */
class LocationSearchLambdaUncalled(
        val target: Any?,
        val id: Int
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (id) {
            // Pass detail rows of the pass screen
            1 -> {
                val scope = value as LazyListScope
                val obj = target as JSONObject
                val staticData = obj.optJSONObject("static_data")
                val passDetails = staticData?.optJSONArray("pass_details")
                // A missing static_data object or pass_details array gives a count of 0, so no
                // rows are added.
                val count = passDetails?.length() ?: 0
                for (i in 0 until count) {
                    val detail = passDetails?.optJSONObject(i)
                    // Each row captures its JSON object in a ComposeScreenLambda of kind 23; the
                    // object is null where the entry at i is not a JSON object.
                    scope.item(
                        content = composableLambdaInstance(1409022517, true, ComposeScreenLambda(detail, 23))
                    )
                }
                return Unit
            }
            // Disposal of the player when the effect leaves composition
            2 -> {
                val exoPlayer = target as ExoPlayer
                // This is the only branch that returns something other than Unit: the caller
                // receives the ExoPlayerDisposable of kind 16 that wraps the player.
                return ExoPlayerDisposable(exoPlayer, 16)
            }
            // PDF picked
            4 -> {
                // The Uri? cast lets a null value through to onPdfSelected unchanged.
                PDFViewActivity.onPdfSelected(target as PDFViewActivity, value as Uri?)
                return Unit
            }
            // Deep link parameters received on the splash screen
            6 -> {
                val events = value as JSONObject
                val viewModel = (target as SplashActivity).getSessionViewModel()
                // The magic token is kept out of the log
                val loggable = JSONObject()
                events.keys().forEach { key ->
                    if (key != "magic_token") {
                        loggable.put(key, events.opt(key))
                    }
                }
                Log.d("Fork", loggable.toString())
                // optString returns a string rather than null, so mediumOverride is always
                // assigned, even when the event has no magic_token key.
                viewModel.mediumOverride = events.optString("magic_token")

                var extras = JSONObject()
                val rawData = events.optString("data", "")
                // The data field arrives as JSON text and is parsed here. If it is missing or
                // empty, an empty object is used and every lookup below falls back to its default.
                // Malformed non-empty text makes the JSONObject constructor throw.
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
                // If utm_campaign is missing, empty or literally none, the ~campaign value takes
                // its place, and that value itself defaults to none.
                if (campaign.isNullOrEmpty()
                        || campaign == "none"
                ) {
                    campaign = branchCampaign
                }

                // Example: campaign summer and partner acme give partner summer|acme. An empty
                // partner becomes the campaign alone. A partner with an empty campaign is left as
                // it is.
                if (!partner.isNullOrEmpty() && !campaign.isNullOrEmpty()) {
                    partner = campaign + '|' + partner
                } else if (partner.isNullOrEmpty()) {
                    partner = campaign
                }

                if (data.has("oid")) data.optString("oid")

                val params = data.optString("params", "")
                if (!params.isNullOrEmpty()) {
                    extras = JSONObject(params)
                }

                var pid = ""
                if (data.has("pid")) {
                    pid = data.optString("pid")
                    // For pid health_id or abdm_share_profile, the hip id and the counter code are
                    // read from the extras JSON text. isAbhaDeeplink is true when either of them
                    // comes back empty.
                    if (pid == "health_id" || pid == "abdm_share_profile") {
                        val hip = AppUtils.extractHipId(LinkType.JSON, extras.toString())
                        val hipC = AppUtils.extractCounterCode(LinkType.JSON, extras.toString())
                        val abhaExtras = JsonHelper.jsonObjectOf("hip", hip, "hipCode", hipC)
                        abhaExtras.put("isAbhaDeeplink", hip.isEmpty() || hipC.isEmpty())
                        // The rebuilt object replaces extras only when params was non-empty;
                        // otherwise extras stays the empty object created above.
                        if (!params.isNullOrEmpty()) {
                            extras = abhaExtras
                        }
                    }
                }
                // Without an explicit pid, it may be carried in the partner name after "_pid_"
                val sourceOverride = if (pid.isEmpty() && partner != null && partner.contains("_pid_")) {
                    // Example: partner summer|net_pid_doc42|v2 with no pid gives doc42, which is
                    // the text after the first _pid_, cut at the next |.
                    partner.substringAfter("_pid_", "").substringBefore("|", "")
                } else {
                    pid
                }

                // Stores source, medium and the combined partner string as the UTM session before
                // the view model's override fields are set.
                SessionViewModel.setUtmSession(
                    source ?: "branch",
                    medium ?: "none",
                    partner ?: "none"
                )
                viewModel.sourceOverride = sourceOverride
                viewModel.extras = extras

                return Unit
            }
        }
        return Unit
    }
}
