package talrovan

import android.app.Activity
import android.os.Bundle
import com.google.gson.annotations.SerializedName

/**
 * The user's DigiLocker details, as ReferralViewModel.fetchUserDetails loads them: the name on the record, the
 * address and the demographics that the ABHA page stores when the local profile lacks them.
 */
data class DigiLockerUserDetailsResp(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("data") val data: Details?,
) {
    data class Details(
        @SerializedName("name") val dgcData: Name?,
        @SerializedName("address") private val address: Address?,
        @SerializedName("demographics") private val demographics: Demographics?,
    ) {
        fun getHealthData(): Address? = address
        fun getShoppingData(): Demographics? = demographics
    }

    data class Name(@SerializedName("first_name") val firstName: String?)

    data class Address(@SerializedName("address") val address: String?)

    data class Demographics(
        @SerializedName("dob") val dob: String?,
        @SerializedName("pincode") val pin: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("gender") val gender: String?,
    )
}

/**
 * Stand-in for the DigiLocker re-authorisation (a sign-in service, not rebuilt here; README): it returns at once
 * without a result, so the ABHA page reloads its cards as after any return.
 */
class DigiLockerReAuthActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
