/*
 * Holds a JSON response mapped by Gson field names and lets it pass between Android components as
 * a Parcelable. writeToParcel and ParcelCreator.createFromParcel must keep the same order: error,
 * workflowId, the skipSa encoding, then container.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnboardingSaResp(
	@SerializedName("error")
	val error: String?,
	@SerializedName("workflow_id")
	val workflowId: String?,
	@SerializedName("skip_sa")
	val skipSa: Boolean?,
	@SerializedName("container")
	val container: String?
): Parcelable {
	companion object {
		@JvmField
		val CREATOR = ParcelCreator()
	}
	class ParcelCreator: Parcelable.Creator<OnboardingSaResp> {
		override fun createFromParcel(parcel: Parcel): OnboardingSaResp {
			// The nullable skipSa is stored as a flag int (0 means null) followed, only when the
			// flag is set, by a value int; for example, true writes 1 then 1, and null writes just
			// 0.
			return OnboardingSaResp(parcel.readString(), parcel.readString(),  if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString())
		}
		override fun newArray(size: Int): Array<OnboardingSaResp?> {
			return arrayOfNulls(size)
		}
	}
	override fun describeContents(): Int {
		return 0
	}
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(error)
		out.writeString(workflowId)
		skipSa.let { outValue ->
			if (outValue == null) out.writeInt(0) else {
				out.writeInt(1)
				out.writeInt(if (outValue) 1 else 0)
			}
		}
		out.writeString(container)
	}
}
