/*
 * Wraps the profile_list array, which is null when the JSON lacks that key.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MedicalProfileResponse(@SerializedName("profile_list") val profileList: List<MedicalProfile>?)
