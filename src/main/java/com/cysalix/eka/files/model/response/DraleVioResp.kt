package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.cysalix.eka.base.model.CoinsData

/** The answer to a Gmail sync request: a token and coins on success, an error otherwise. */
@Keep
data class DraleVioResp(
    val token: String? = null,
    val coins: CoinsData? = null,
    val error: String? = null,
    val errorCode: String? = null,
    val errorDesc: String? = null
)
