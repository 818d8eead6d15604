package com.cysalix.eka.user.model.request

import androidx.annotation.Keep

/**
 * Request body model for branch data
 */
@Keep
data class ReferralBranchDataReq(
  val data: String,
)
