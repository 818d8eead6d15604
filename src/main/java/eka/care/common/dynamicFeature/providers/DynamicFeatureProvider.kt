/*
 * Exposes the self-assessment provider, loaded once by class name through FeatureFactory; lazy
 * keeps even a null result, so a failed lookup is never retried here.
 */
package eka.care.common.dynamicFeature.providers

import androidx.annotation.Keep
import eka.care.common.dynamicFeature.FeatureFactory
import eka.care.common.dynamicFeature.connectors.SAFeatureConnector

@Keep
object DynamicFeatureProvider {
    private const val ASSESSMENT_PROVIDER_CLASS = "eka.care.safeature.SAFeatureProvider"

    // Resolved lazily through reflection on first access
    val assessmentProvider: SAFeatureConnector? by lazy {
        FeatureFactory.getProvider<SAFeatureConnector>(ASSESSMENT_PROVIDER_CLASS)
    }
}
