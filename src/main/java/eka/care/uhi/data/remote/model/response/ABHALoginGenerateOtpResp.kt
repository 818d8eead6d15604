/*
 * Carries an API response's error text, numeric code, error action and session id. Gson fills
 * these fields from the JSON keys in the annotations. The class also implements Parcelable so the
 * object can be passed between Android components. writeToParcel and CREATOR must handle the same
 * fields in the same order: error, a flag then code, a flag then errorAction, then sessionId. Any
 * change to one side has to be mirrored on the other.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.cysalix.eka.user.model.response.ErrorAction
import com.google.gson.annotations.SerializedName

@Keep
data class ABHALoginGenerateOtpResp(
    @SerializedName("error")
    override val error: String?,

    @SerializedName("code")
    override val code: Int?,

    @SerializedName("action")
    override val errorAction: ErrorAction?,

    @SerializedName("session_id")
    val sessionId: String?,
) : ApiErrorResponse(), Parcelable {

    override fun toString(): String {
        return "ABHALoginGenerateOtpResp(error=$error, code=$code, errorAction=$errorAction, sessionId=$sessionId)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(error)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (code == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(code)
        }
        if (errorAction == null) out.writeInt(0) else {
            out.writeInt(1)
            // errorAction writes its own fields straight into this parcel, with no class name in
            // front, so the reader must rebuild it with ErrorAction.CREATOR rather than
            // readParcelable.
            errorAction.writeToParcel(out, flags)
        }
        out.writeString(sessionId)
    }

    override fun describeContents(): Int {
        // Returns 0 because none of the fields hold file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ABHALoginGenerateOtpResp> =
            object : Parcelable.Creator<ABHALoginGenerateOtpResp> {
                override fun createFromParcel(parcel: Parcel): ABHALoginGenerateOtpResp {
                    // Each flag is read before its value, so a null code takes one int in the
                    // parcel and a present code takes two, as in 0 versus 1 then 404.
                    return ABHALoginGenerateOtpResp(
                        error = parcel.readString(),
                        code = if (parcel.readInt() == 0) null else parcel.readInt(),
                        errorAction = if (parcel.readInt() == 0) null else ErrorAction.CREATOR.createFromParcel(
                            parcel
                        ),
                        sessionId = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ABHALoginGenerateOtpResp?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
