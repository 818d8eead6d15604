/*
 * Builds feature providers from class names by reflection and caches one per name; refreshProvider
 * rebuilds it.
 */
package eka.care.common.dynamicFeature

import androidx.annotation.Keep

// Generic factory for getting providers via reflection
@Keep
object FeatureFactory {
    private val providers = mutableMapOf<String, BaseFeatureProvider?>()

    @JvmStatic
    fun <T : BaseFeatureProvider> getProvider(providerClass: String): T? {
        return providers.getOrPut(providerClass) {
            try {
                // Any failure, such as a missing class, yields null; getOrPut does not store a
                // null, so later calls try again.
                Class.forName(providerClass).newInstance() as T
            } catch (e: Exception) {
                null
            }
        } as? T
    }

    @JvmStatic
    fun <T : BaseFeatureProvider> refreshProvider(providerClass: String): T? {
        providers.remove(providerClass)
        return getProvider(providerClass)
    }
}
