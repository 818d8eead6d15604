/*
 * Loads cards for a token, transaction id and OTP through GetCowinCardsCoroutine on IO and passes
 * the response, null included, to mutableDetails.
 */
package app.certificate

import android.util.Log
import com.cysalix.eka.BuildConfig
import app.cowin.GetCowinCardsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CowinViewModel.cowinCardsCoroutine(
    token: String,
    transactionId: String,
    otp: String
) {
    // With no try/catch here, a failure propagates to the caller and mutableDetails is left
    // unchanged.
    val response = withContext(Dispatchers.IO) {
        GetCowinCardsCoroutine(
            repository = repository,
            token = token,
            transactionId = transactionId,
            otp = otp
        )
    }
    val message = "getCowinCards response = $response"
    if (BuildConfig.DEBUG) Log.d(
        "log",
        message ?: "Something went wrong!"
    )
    mutableDetails.setValue(response)
}
