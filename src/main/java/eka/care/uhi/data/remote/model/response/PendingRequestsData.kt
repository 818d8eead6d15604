/*
 * Describes one pending consent request: its type, id, status, access mode, creation and update
 * times and date range, with purpose, patient, HIU and requester held as nested objects.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The created_at and last_updated values are kept as raw strings, with no parsing here. Every
 * field is nullable, so a key absent from the JSON leaves that property null.
 */
@Keep
@Parcelize
data class PendingRequestsData(
    @SerializedName("type") val pendingConsentType: String?,
    @SerializedName("id") val pendingConsentID: String?,
    @SerializedName("status") val pendingConsentStatus: String?,
    @SerializedName("created_at") val pendingConsentDate: String?,
    @SerializedName("purpose") val pendingConsentPurpose: PendingConsentPurpose?,
    @SerializedName("patient") val pendingConsentPatient: PendingConsentPatient?,
    @SerializedName("hiu") val pendingConsentHIU: PendingConsentHIU?,
    @SerializedName("requester") val pendingConsentRequester: PendingConsentRequester?,
    @SerializedName("access_mode") val accessMode: String?,
    @SerializedName("date_range") val permissionDateRange: PermissionDateRange?,
    @SerializedName("last_updated") val pendingConsentUpdatedDate: String?,
) : Parcelable
