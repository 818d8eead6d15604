/*
 * Holds nullable demographic fields and is Java-serializable, so instances can be serialized
 * whole.
 */
package eka.care.uhi.domain.model

import androidx.annotation.Keep

@Keep
data class ABHADemographicsModel(
    val name: String?,
    val age: Int?,
    val gender: String?,
    val consentPinSet: Boolean?
) : java.io.Serializable
