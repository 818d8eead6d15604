package com.cysalix.eka.files.model.response

import androidx.annotation.Keep

/** The secret locker's answer; its key id comes from the Eka-Key-Id response header. */
@Keep
data class JalleTorResp(
    var ekaJalleTorId: String? = null
)
