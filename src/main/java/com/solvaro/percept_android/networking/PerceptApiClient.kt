/*
 * Sends an SDK's analytics calls as JSON POSTs over OkHttp. captureEvents and setUser serialize
 * their payloads with Gson, and buildRequest adds the auth and SDK identity headers; each call
 * runs synchronously on the calling thread. Failures pass through the handle* helpers, which log
 * them and, except for the error-log call itself, report them to a log-collection endpoint through
 * captureErrorLogs. captureEvents rethrows failures to its caller, while setUser and
 * captureErrorLogs make up to three attempts and do not throw on failure. getInstance keeps one
 * shared instance.
 */
package com.solvaro.percept_android.networking

import android.util.Log

import com.google.gson.Gson
import com.solvaro.percept_android.utils.CaptureEventsRequest
import com.solvaro.percept_android.utils.ErrorLog
import com.solvaro.percept_android.utils.ErrorLogException
import com.solvaro.percept_android.utils.LogRequest
import com.solvaro.percept_android.utils.Logger
import com.solvaro.percept_android.utils.PerceptEvent
import com.solvaro.percept_android.utils.PerceptSharedPrefs
import com.solvaro.percept_android.utils.UserRequest

import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

internal class PerceptApiClient(
    private val apiToken: String,
    private val perceptPrefs: PerceptSharedPrefs,
    private val deviceInfo: Map<String, String>,
    private val appInfo: Map<String, String>
) {

    /**
     * One client is reused for every call from this instance; execute() blocks, so these methods
     * must not run on Android's main thread.
     */
    private val okHttpClient = OkHttpClient()
    private val gson: Gson = Gson()
    /**
     * The labels tag log lines; errorLogRequestLabel also marks the error-log call so its own
     * failures are never fed back into captureErrorLogs, which would otherwise recurse.
     */
    private val errorLogRequestLabel = "LogPerceptErrorApiCall"
    private val eventCaptureRequestLabel = "EventApiCall"
    private val userDetailsRequestLabel = "UserApiCall"

    companion object {
        private var instance: PerceptApiClient? = null

        fun getInstance(
            apiToken: String,
            perceptPrefs: PerceptSharedPrefs,
            deviceInfo: Map<String, String>,
            appInfo: Map<String, String>
        ): PerceptApiClient {
            // Only the first call's arguments are used; later calls return the stored instance and
            // ignore the token, prefs and maps they pass.
            return instance ?: PerceptApiClient(
                apiToken,
                perceptPrefs,
                deviceInfo,
                appInfo
            ).also { newInstance ->
                instance = newInstance
            }
        }
    }

    // rawToken sends the key as is instead of as a Bearer token
    private fun buildRequest(
        url: String,
        body: RequestBody,
        rawToken: Boolean = false
    ): Request {
        // The same ID goes out as X-PI-UNIQUE-ID here and as UNIQUE_ID in error-log metadata, so
        // error logs and tracked calls carry one ID.
        val uniqueId = perceptPrefs.getOrInitUniqueID()
        val authToken = if (rawToken) this.apiToken else "Bearer ${this.apiToken}"
        val request = Request.Builder()
            .url(url)
            .addHeader("Authorization", authToken)
            .addHeader("Content-Type", "application/json")
            .addHeader("X-PI-SDK", "Android")
            .addHeader("X-PI-SDK-VERSION", "0.0.6")
            .addHeader("X-PI-UNIQUE-ID", uniqueId)
            .addHeader("X-PI-APP-NAME", appInfo["app_name"] ?: "NA")
            .addHeader("X-PI-APP-VERSION", appInfo["app_version"] ?: "NA")

        // Every request built here is a POST.
        request.post(body)
        return request.build()
    }

    private fun executeRequest(request: Request, label: String) {
        try {
            // use closes the response on every path, including the throw below.
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    handleUnsuccessfullApiResponse(response, request, label)
                    // This throw is caught by the generic catch below, so an unsuccessful response
                    // is reported both as a failed call and as an exception before it reaches the
                    // caller.
                    throw Exception("Server Exception | ${response.code}")
                } else Logger.logPerceptInfo("$label successful: ${response.code}")
            }
        } catch (e: IOException) {
            // IOException is matched first, so network errors are only logged, not sent to
            // captureErrorLogs, and then rethrown.
            handleNoNetworkException(e, request, label)
            throw e
        } catch (e: Exception) {
            handleGenericApiException(e, request, label)
            throw e
        }
    }

    private fun executeWithRetry(request: Request, maxRetries: Int, label: String): Boolean {
        // Example: maxRetries 2 gives 3 attempts, made back to back with no delay between them.
        val totalAttempts = maxRetries + 1
        repeat(totalAttempts) {
            try {
                okHttpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        Logger.logPerceptInfo("$label api successful: ${response.code}")
                        // repeat is inline, so this returns from executeWithRetry itself and skips
                        // any remaining attempts.
                        return true
                    }
                    // A non-2xx response falls through to the next attempt, and each one is
                    // reported again.
                    handleUnsuccessfullApiResponse(response, request, label)
                }
            } catch (e: IOException) {
                // Exceptions are caught per attempt, so a failed attempt never ends the loop and
                // failure shows only in the false result.
                handleNoNetworkException(e, request, label)
            } catch (e: Exception) {
                handleGenericApiException(e, request, label)
            }
        }

        Logger.logPerceptError(msg = "$label Api request failed after $totalAttempts attempts")
        return false
    }

    private fun handleGenericApiException(e: Exception, request: Request, label: String) {
        Logger.logPerceptError(e, "$label exception")
        Logger.logPerceptInfo("$label request info: ${request}")
        if (label != errorLogRequestLabel) captureErrorLogs("$label exception", e, request)
    }

    private fun handleNoNetworkException(e: IOException, request: Request, label: String) {
        Logger.logPerceptError(e, "$label network error: check internet connection")
    }

    private fun handleUnsuccessfullApiResponse(
        response: Response,
        request: Request,
        label: String
    ) {
        Logger.logPerceptInfo(
            "$label api call is unsuccessful. code: ${response.code}" +
                    " | message: ${response.message} | body: ${response.body}"
        )
        if (label != errorLogRequestLabel) {
            captureErrorLogs(
                "$label failed",
                Exception(getMessageForApiFailureLogging(response)),
                request,
                response
            )
            // The wrong-key hint only fires for tracked calls, since error-log calls are excluded
            // by the check above.
            if (response.code == 401) {
                logWrongApiKeyError()
            }
        }
    }

    fun captureErrorLogs(
        description: String,
        ex: Exception,
        request: Request? = null,
        response: Response? = null
    ) {
        val uniqueId = perceptPrefs.getOrInitUniqueID()

        val metadata: MutableMap<String, String> = mutableMapOf()
        // deviceInfo entries overwrite appInfo entries with the same key, and the fixed keys below
        // overwrite both.
        metadata.putAll(appInfo)
        metadata.putAll(deviceInfo)
        metadata["UNIQUE_ID"] = uniqueId
        metadata["pi_sdk_type"] = "Android"
        metadata["pi_sdk_version"] = "0.0.6"

        val requestDetails: MutableMap<String, String> = mutableMapOf()
        request?.let { req ->
            requestDetails.put("body", req.body.toString().take(1000))
        }
        response?.let { resp ->
            requestDetails["response_body"] = resp.body.toString().take(1000)
        }

        val dataLog = ErrorLog(
            description,
            ErrorLogException(Log.getStackTraceString(ex).take(1000), ex.message),
            metadata,
            requestDetails
        )
        val logs = listOf(dataLog)
        val formData = LogRequest(logs)
        val formattedErrorLogData: String = gson.toJson(formData)

        Logger.logPerceptInfo("capturing sdk error logs: $formattedErrorLogData")
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), formattedErrorLogData)
        val baseApiUrl = "https://api.analytics.example/metadata-service/logs/collect"

        // true sends the token without the Bearer prefix for this endpoint.
        val request = buildRequest(baseApiUrl, requestBody, true)
        try {
            // Makes up to 3 attempts under errorLogRequestLabel, so a failure here is logged
            // locally but never re-reported.
            executeWithRetry(request, 2, errorLogRequestLabel)
        } catch (e: Exception) {
            Logger.logPerceptError(e, "Failed to send logs to server")
        }
    }

    fun captureEvents(eventRequests: List<PerceptEvent>) {
        // An empty batch sends nothing.
        if (eventRequests.isEmpty()) return

        Logger.logPerceptInfo("Capture events batch api triggered")

        val formData = CaptureEventsRequest(eventRequests)
        Logger.logPerceptInfo("making events api call with: $formData")

        val formattedEventData: String = gson.toJson(formData)
        Logger.logPerceptInfo("formatted event data for api call: $formattedEventData")

        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), formattedEventData)
        val baseApiUrl = "https://app.analytics.example/track/v1/event"
        val request = buildRequest(baseApiUrl, requestBody)

        // Unlike setUser, failures here get no retry and are rethrown to the caller.
        executeRequest(request, eventCaptureRequestLabel)
    }

    fun setUser(userRequest: UserRequest) {
        Logger.logPerceptInfo("making user api call with: $userRequest")
        val formattedUserData = gson.toJson(userRequest)
        Logger.logPerceptInfo("formatted user data for api call: $formattedUserData")
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), formattedUserData)
        val baseApiUrl = "https://app.analytics.example/track/v1/user"
        val request = buildRequest(baseApiUrl, requestBody)
        // The Boolean result is discarded; a user call that fails all 3 attempts leaves only log
        // lines.
        executeWithRetry(request, 2, userDetailsRequestLabel)
    }

    private fun getMessageForApiFailureLogging(response: Response) =
        "Server rejected the call with code: ${response.code} and message: ${response.message}"

    private fun logWrongApiKeyError() {
        Logger.logPerceptError(msg = "***Wrong percept key used. Please check the key that is passed to SDK***")
    }
}
