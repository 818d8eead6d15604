/*
 * Holds the Firebase token that comes with a transaction, read from the firebase key.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep

@Keep
data class TransactionExternalTokens(
    val firebase: String
)
