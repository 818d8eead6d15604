/*
 * Consent preferences body for a health ID, nesting subscription, auto-approval and authorization
 * settings.
 */
package eka.care.uhi.data.remote.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ConsentPreferencesRequest(
    @SerializedName("health_id")
    val phrAddress: String?,
    @SerializedName("subscription")
    var subscribeNotificationsData: SubscribeNotificationsRequest?,
    @SerializedName("auto_approval")
    var autoApprovalData: AutoApprovalRequest?,
    @SerializedName("authorization")
    var authorizeDocumentsData: AuthorizeDocumentsRequest?

) : Parcelable
