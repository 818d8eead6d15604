/*
 * Transaction payload: session tokens, external tokens and the user profile.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.UserData as TransactionProfile

/**
 * UserData is imported under the alias TransactionProfile, and the JSON key stays profile.
 */
@Keep
data class TransactionData(
    val tokens: Tokens,
    @SerializedName("external_tokens") val externalTokens: TransactionExternalTokens,
    val profile: TransactionProfile
)
