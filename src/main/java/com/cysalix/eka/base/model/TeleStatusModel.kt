/*
 * Plain Gson-free holder of call identifiers; source defaults to "branch".
 */
package com.cysalix.eka.base.model

import androidx.annotation.Keep

@Keep
data class TeleStatusModel(
    val cnId: String? = null,
    val token: String? = null,
    val uid: Int? = null,
    val source: String? = "branch",
    val callid:String?
)
