package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.callbacks.StaticHelpers
import app.creators.ModelParcelCreator
import com.google.gson.annotations.SerializedName

@Keep
data class NDHMProfile(
  @field:SerializedName("hid")
  val healthId: String?,
  @field:SerializedName("is_linked")
  val isLinked: Boolean?,
) : Parcelable {
  // A nullable value is preceded by a marker: 0 for null, 1 for present.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // healthId takes no marker, since writeString encodes null. LoginProfileDetailsResp writes
    // this class element by element, so changing this layout changes that parcel too.
    dest.writeString(healthId)
    val isLinked = this.isLinked
    if (isLinked == null) {
      dest.writeInt(0)
    } else {
      StaticHelpers.writeIntAndBoolean(dest, 1, isLinked)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    // Shared creator; the index selects which model it builds.
    @JvmField
    val CREATOR: Parcelable.Creator<NDHMProfile> = ModelParcelCreator(11) as Parcelable.Creator<NDHMProfile>
  }
}
