/*
 * Holds the logged-in status from a login check, together with the shared error fields, and
 * flattens it into a Parcel for passing between Android components. The write order is error,
 * code, action, then the login flag, and it has to match what the shared creator reads back.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.callbacks.StaticHelpers
import app.creators.ApiErrorResponse
import app.creators.ModelParcelCreator
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class LoginStatusResponse(
  @field:SerializedName("error")
  override val error: String?,
  @field:SerializedName("code")
  override val code: Int?,
  @field:SerializedName("action")
  override val errorAction: ErrorAction?,
  @field:SerializedName("logged_in")
  val loggedIn: Boolean?,
) : ApiErrorResponse(), Parcelable {
  // Each nullable value is preceded by a marker: 0 for null, 1 for present.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(error)
    val code = this.code
    if (code == null) {
      dest.writeInt(0)
    } else {
      StaticHelpers.writeIntegerToParcel(dest, 1, code)
    }
    dest.writeParcelable(errorAction, flags)
    val loggedIn = this.loggedIn
    if (loggedIn == null) {
      dest.writeInt(0)
    } else {
      // Only a present flag reaches this helper, with marker 1, so a null loggedIn stays distinct
      // from false.
      StaticHelpers.writeIntAndBoolean(dest, 1, loggedIn)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    // Shared creator; the index selects which model it builds.
    @JvmField val CREATOR: Parcelable.Creator<LoginStatusResponse> = ModelParcelCreator(10) as Parcelable.Creator<LoginStatusResponse>
  }
}
