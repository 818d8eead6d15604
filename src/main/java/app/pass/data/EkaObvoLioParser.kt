/*
 * Takes the second dot-separated segment of a token, decodes it from Base64 into JSON and maps its
 * fields into an EkaObvoLio. The pass, trial, plan and expiry flags are worked out against the
 * current time.
 */
package app.pass.data

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.cysalix.eka.monetize.pass.data.remote.dto.response.UserTokenData
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio
import java.time.Instant
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class EkaObvoLioParser(
    private val token: String,
) {
    @OptIn(ExperimentalEncodingApi::class)
    fun parse(): EkaObvoLio {
        val jsonEncoding: Base64 = Base64.Default;
        // Only the second segment is read, and a token with no dot throws here.
        val payload: String =
            token.split(".")[1];
        val decodedBytes: ByteArray =
            jsonEncoding.decode(payload);
        val jsonString = decodedBytes.toString(Charsets.UTF_8)
        // Rejects payloads that are not a JSON object
        JsonParser
            .parseString(jsonString)
            .asJsonObject;

        val tokenObj = Gson().fromJson(jsonString, UserTokenData::class.java);

        val expiryTimestamp = tokenObj.pp?.e?.toLongOrNull()
        val expiresAt = expiryTimestamp?.let { Instant.ofEpochSecond(it) }
        val currentTimestamp = Instant.now()
        // A missing or non-numeric expiry counts as not expired, while e = "100" means 100 seconds
        // after the epoch and so is expired.
        val isExpired = expiresAt?.isBefore(currentTimestamp) ?: false;

        val hasPass = tokenObj.p?.isNotEmpty() == true && !isExpired;
        val isTrial = tokenObj.pp?.t == "1" && hasPass
        val planName = if (hasPass) tokenObj.pp?.c else null


        val pass =
            EkaObvoLio(
                hasPass,
                tokenObj.pp?.e,
                isTrial,
                planName,
                isExpired,
                tokenObj.pp?.t == "1"
            )
        return pass
    }
}
