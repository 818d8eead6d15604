/*
 * Holds a provider entry's name, id, description, image and form details, each optional and null
 * by default.
 */
package eka.care.uhi.data.remote.model

import androidx.annotation.Keep
import eka.care.uhi.data.remote.model.response.FormDetails

@Keep
data class ProviderItemData(
    val name: String? = null,
    val id: String? = null,
    val desc: String? = null,
    val img: String? = null,
    val formDetails: FormDetails? = null,
)
