/*
 * Doctor picture references, full and small, and either may be absent.
 */
package com.cysalix.eka.discovery.model.response

import androidx.annotation.Keep

@Keep
data class Image(
    val pic: String?,
    val pic_small: String?
)
