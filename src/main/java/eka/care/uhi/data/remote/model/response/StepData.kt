/*
 * Holds one step's title and description text, an icon URL and an optional call to action. Gson
 * fills it from JSON, and writeToParcel writes it to a Parcel. The nested TextData and StepCTA
 * objects write themselves into the same parcel through their own writeToParcel, so their layouts
 * sit inline inside this one.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StepData(
    @SerializedName("title") val stepTitle: TextData?,
    @SerializedName("description")val stepDesc:TextData?,
    @SerializedName("icon_url") val stepIcon: String?,
    @SerializedName("cta") val stepCTA: StepCTA?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepData> = UhiResponseCreator(8) as Parcelable.Creator<StepData>
    }

    override fun toString(): String {
        return "StepData(stepTitle=$stepTitle, stepDesc=$stepDesc, stepIcon=$stepIcon, stepCTA=$stepCTA)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            this.let {
                // Each nullable nested object starts with a presence int, 0 for null and 1 before
                // its fields, so a reader knows whether to parse what follows; a null title writes
                // only 0.
                if (stepTitle == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    stepTitle.writeToParcel(this, flags)
                }

                if(stepDesc==null)
                {
                    writeInt(0)
                }else{
                    writeInt(1)
                    stepDesc.writeToParcel(this,flags)
                }
                // The icon is a plain string placed between the description and the CTA, so
                // inserting a field here shifts every value after it.
                writeString(stepIcon)
                if(stepCTA==null)
                {
                    writeInt(0)
                }else{
                    writeInt(1)
                    stepCTA.writeToParcel(this,flags)
                }
            }
        }
    }
}
