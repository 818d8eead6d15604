package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

@Keep
data class StepCTA(
    @SerializedName("title") val title: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("pid") val pid: String?,
    @SerializedName("params") val params: JSONObject?,
    @SerializedName("invoke_api") val invokeData: InvokeData?,
    @SerializedName("status_api") val statusData: StatusData?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepCTA> = UhiResponseCreator(7) as Parcelable.Creator<StepCTA>
    }

    override fun toString(): String {
        return "StepCTA(title=$title, action=$action, pid=$pid, params=$params, invokeData=$invokeData, statusData=$statusData)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            writeString(title)
            writeString(action)
            writeString(pid)
            // Each field is written with no name, so the order below is the parcel layout: three
            // strings, params as its JSON text (a Parcel can't hold a JSONObject), then each nested
            // object behind its own 0/1 presence int.
            writeString(params?.toString())
            // Nested writeToParcel writes no null marker, so the 0 or 1 tells the reader whether
            // invokeData's fields follow.
            if(invokeData==null)
            {
                writeInt(0)
            }else {
                writeInt(1)
                invokeData.writeToParcel(this,flags)
            }
            // Same for statusData: null leaves only a 0, otherwise a 1 followed by its fields.
            if(statusData==null)
            {
                writeInt(0)
            }else {
                writeInt(1)
                statusData.writeToParcel(this,flags)
            }
        }
    }
}
