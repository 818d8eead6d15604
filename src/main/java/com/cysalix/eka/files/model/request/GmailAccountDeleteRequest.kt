package com.cysalix.eka.files.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of the Gmail unlink call: the account to unlink. */
@Keep
data class GmailAccountDeleteRequest(@SerializedName("email") val email: String?)
