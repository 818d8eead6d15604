/*
 * Turns a pass and the remote config entry for ad unit ids into the view model's (showAds,
 * adUnitId) state pair.
 */
package app.ads3

import android.util.Log
import logging.LogConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio
import org.json.JSONObject

class AdUnitIdsLoader(
    private val viewModel: AdViewModel,
    private val unitKey: String,
) {
    suspend fun load(pass: EkaObvoLio) {
        val sink = viewModel.state
        val showAdsValue = !pass.hasPurchased

        val config = FirebaseRemoteConfig.getInstance()
        // Unparsable or empty config falls back to an empty object, so the lookup below gives an
        // empty string instead of failing.
        val json: JSONObject = try {
            JSONObject(config.getString("ad_unit_ids"))
        } catch (e: Exception) {
            val message = e.message.toString()
            if (LogConfig.isEnabled) {
                Log.e("FirebaseRemoteConfig", message)
            }
            JSONObject()
        }
        val label = json.optString(unitKey)

        sink.value = Pair(showAdsValue, label)
    }
}
