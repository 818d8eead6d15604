package doctors.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Ends the relation between the patient [oid] and the doctor [relatedId]. */
@Keep
data class RemoveDoctorsRequest(
    @SerializedName("oid")
    val oid: String,
    @SerializedName("related_id")
    val relatedId: String?,
)
