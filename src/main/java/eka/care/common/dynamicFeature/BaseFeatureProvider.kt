package eka.care.common.dynamicFeature

import androidx.annotation.Keep

// Base interface for all feature providers
@Keep
interface BaseFeatureProvider
