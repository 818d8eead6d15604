package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so an instance may change after construction; "data_erase_at" maps to dateErase.
 */
@Keep
data class PermissionDetails(
    @SerializedName("access_mode")
    var accessMode: String?,
    @SerializedName("date_range")
    var dateRange: DateRange?,
    @SerializedName("data_erase_at")
    var dateErase: String?
) {
    /** The information types the user picked for this consent; ConsentViewModel.grantProvidersList sends them as hi_types. */
    @Transient var packageType: List<String> = emptyList()
}
