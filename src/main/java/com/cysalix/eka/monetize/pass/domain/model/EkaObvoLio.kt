/*
 * Immutable snapshot of a pass's purchase, trial and expiry state.
 */
package com.cysalix.eka.monetize.pass.domain.model

import androidx.annotation.Keep

@Keep
data class EkaObvoLio(
  val hasPurchased: Boolean = false,
  val expiresOn: String? = "",
  val isOnTrial: Boolean = false,
  val passType: String? = "",
  val isExpired: Boolean = true,
  val hasTakenTrial: Boolean = false
)
