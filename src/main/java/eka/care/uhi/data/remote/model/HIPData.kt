/*
 * Holds a HIP's ID, name and type, and any of them may be null.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep

@Keep
data class HIPData(
    val hipID: String?, val hipName: String?, val hipType: String?
)
