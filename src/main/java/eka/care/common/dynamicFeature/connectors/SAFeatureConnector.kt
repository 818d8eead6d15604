/*
 * Contract a self-assessment provider implements, so callers can start it with a context and JSON
 * parameters.
 */
package eka.care.common.dynamicFeature.connectors

import android.content.Context
import androidx.annotation.Keep
import eka.care.common.dynamicFeature.BaseFeatureProvider
import org.json.JSONObject

// Contract interface for self-assessment feature
@Keep
interface SAFeatureConnector : BaseFeatureProvider {
    fun launchSelfAssessment(context: Context, params: JSONObject)
    fun test()
}
