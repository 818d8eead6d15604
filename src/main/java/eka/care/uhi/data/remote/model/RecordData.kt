/*
 * Name and code pair for one record; both default to null.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep

@Keep
data class RecordData(
    val name: String? = null,
    val code: String? = null,
)
