/*
 * Gson model of an ASR data response: SerializedName maps snake_case keys to properties, @Keep
 * stops shrinking from renaming them, and number_of_recordings becomes a key-to-count map.
 */
package com.zalnerix.asr_data_collection.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ASRDataResponse(
    @SerializedName("file_name")
    var fileName: String?,
    @SerializedName("number_of_recordings")
    var numberOfRecordings: Map<String?, Int?>?,
    @SerializedName("oid")
    var oid: String?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("type_of_concept")
    var typeOfConcept: String?,
    @SerializedName("uuid")
    var uuid: String?)
