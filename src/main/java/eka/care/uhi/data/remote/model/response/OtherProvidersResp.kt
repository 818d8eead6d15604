/*
 * Holds a titled list of provider cards parsed from JSON, along with the shared error fields. It
 * writes them into a Parcel as error, code, action, title, then the cards. The reading side behind
 * the shared creator has to follow that same order.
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
data class OtherProvidersResp(
  @field:SerializedName("error")
  override val error: String?,
  @field:SerializedName("code")
  override val code: Int?,
  @field:SerializedName("action")
  override val errorAction: ErrorAction?,
  @field:SerializedName("title")
  val title: String?,
  @field:SerializedName("cards")
  val itemCards: List<ProviderItemResp>?,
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
    // The title is written directly with writeString, which handles null itself, so it gets no
    // marker.
    dest.writeString(title)
    val itemCards = this.itemCards
    if (itemCards == null) {
      dest.writeInt(0)
    } else {
      // Unlike the profile lists, the cards carry no per-element marker: each element is cast to
      // ProviderItemResp and writes its fields directly after the previous one.
      val iterator = ParcelListReader.readParcelList(dest, 1, itemCards)
      while (iterator.hasNext()) {
        (iterator.next() as ProviderItemResp).writeToParcel(dest, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    // Shared creator; the index selects which model it builds.
    @JvmField val CREATOR: Parcelable.Creator<OtherProvidersResp> = ModelParcelCreator(12) as Parcelable.Creator<OtherProvidersResp>
  }
}
