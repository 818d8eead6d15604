package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request model for user login
 * @property sessionId String
 * @property healthId String
 * @property oid String
 * @property isHidLinked Boolean
 * @property screen String
 */
@Keep
data class UserLoginReq(
  @SerializedName("session_id")
  val sessionId: String?,
  @SerializedName("hid")
  val healthId: String?,
  @SerializedName("oid")
  val oid: String?,
  @SerializedName("is_hid_linked")
  val isHidLinked: Boolean = false,
  @SerializedName("screen")
  val screen: String? = "ABHA_TAB",
)
