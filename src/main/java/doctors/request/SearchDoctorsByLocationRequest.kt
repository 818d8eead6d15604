package doctors.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One page ([offset]) of the doctors near [coordinates], of speciality [id] (0: all), matching [query]. */
@Keep
data class SearchDoctorsByLocationRequest(
    @SerializedName("coordinates")
    val coordinates: Coordinates,
    @SerializedName("id")
    val id: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("query")
    val query: String?,
) {
    @Keep
    data class Coordinates(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("long")
        val long: Double,
    )
}
