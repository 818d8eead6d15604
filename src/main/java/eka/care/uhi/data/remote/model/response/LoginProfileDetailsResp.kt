/*
 * Holds a login-time profile summary that Gson parses from JSON. It carries lists of NDHM and Eka
 * profiles and their linked and unlinked counts, together with the shared error fields from
 * ApiErrorResponse. It travels between Android components as a Parcelable: writeToParcel flattens
 * each field in a fixed order and the shared creator rebuilds the object, so both sides must agree
 * on that order.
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
import parcels.ParcelListReader

@Keep
data class LoginProfileDetailsResp(
  @field:SerializedName("error")
  override val error: String?,
  @field:SerializedName("code")
  override val code: Int?,
  @field:SerializedName("action")
  override val errorAction: ErrorAction?,
  @field:SerializedName("nhdm_profiles")
  val ndhmProfiles: List<NDHMProfile?>?,
  @field:SerializedName("eka_profiles")
  val ekaProfiles: List<EkaProfile?>?,
  @field:SerializedName("num_linked_hids")
  val linkedHids: Int?,
  @field:SerializedName("num_unlinked_hids")
  val unlinkedHids: Int?,
  @field:SerializedName("num_linked_eka_profiles")
  val linkedProfiles: Int?,
  @field:SerializedName("num_unlinked_eka_profiles")
  val unlinkedProfiles: Int?,
) : ApiErrorResponse(), Parcelable {
  // Each nullable value is preceded by a marker: 0 for null, 1 for present.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Parcel.writeString encodes null by itself, so the error text needs no marker, and
    // writeParcelable likewise covers a null errorAction.
    dest.writeString(error)
    val code = this.code
    if (code == null) {
      dest.writeInt(0)
    } else {
      StaticHelpers.writeIntegerToParcel(dest, 1, code)
    }
    dest.writeParcelable(errorAction, flags)
    val ndhmProfiles = this.ndhmProfiles
    if (ndhmProfiles == null) {
      dest.writeInt(0)
    } else {
      // A present list is passed to the helper with marker 1, and the helper returns an iterator
      // over the list. Each element then gets its own 0 or 1 marker, so the elements of [profile,
      // null] write 1, then the profile's fields, then 0.
      val iterator = ParcelListReader.readParcelList(dest, 1, ndhmProfiles)
      while (iterator.hasNext()) {
        val profile = iterator.next() as NDHMProfile?
        if (profile == null) {
          dest.writeInt(0)
          continue
        }
        dest.writeInt(1)
        profile.writeToParcel(dest, flags)
      }
    }
    val ekaProfiles = this.ekaProfiles
    if (ekaProfiles == null) {
      dest.writeInt(0)
    } else {
      val iterator = ParcelListReader.readParcelList(dest, 1, ekaProfiles)
      while (iterator.hasNext()) {
        val profile = iterator.next() as EkaProfile?
        if (profile == null) {
          dest.writeInt(0)
          continue
        }
        dest.writeInt(1)
        profile.writeToParcel(dest, flags)
      }
    }
    // The four counts follow the lists in this order: linked HIDs, unlinked HIDs, linked profiles,
    // unlinked profiles.
    val linkedHids = this.linkedHids
    if (linkedHids == null) {
      dest.writeInt(0)
    } else {
      StaticHelpers.writeIntegerToParcel(dest, 1, linkedHids)
    }
    val unlinkedHids = this.unlinkedHids
    if (unlinkedHids == null) {
      dest.writeInt(0)
    } else {
      StaticHelpers.writeIntegerToParcel(dest, 1, unlinkedHids)
    }
    val linkedProfiles = this.linkedProfiles
    if (linkedProfiles == null) {
      dest.writeInt(0)
    } else {
      StaticHelpers.writeIntegerToParcel(dest, 1, linkedProfiles)
    }
    val unlinkedProfiles = this.unlinkedProfiles
    if (unlinkedProfiles == null) {
      dest.writeInt(0)
    } else {
      StaticHelpers.writeIntegerToParcel(dest, 1, unlinkedProfiles)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    // Shared creator; the index selects which model it builds.
    @JvmField val CREATOR: Parcelable.Creator<LoginProfileDetailsResp> = ModelParcelCreator(9) as Parcelable.Creator<LoginProfileDetailsResp>
  }
}
