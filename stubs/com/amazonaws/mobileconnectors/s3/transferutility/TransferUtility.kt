/*
 * Stand-in for the AWS Android SDK's S3 TransferUtility (com.amazonaws:aws-android-sdk-s3), which the package
 * registry does not serve. upload(bucket, key, file) PUTs the file to https://<bucket>.s3.amazonaws.com/<key> on a
 * background thread, signed with AWS Signature Version 4 from the client's session credentials, and reports
 * IN_PROGRESS, then COMPLETED (2xx answer) or FAILED, or onError when the request cannot be made. Only the members
 * that the app calls are here.
 */
package com.amazonaws.mobileconnectors.s3.transferutility

import android.content.Context
import com.amazonaws.services.s3.AmazonS3Client
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The SDK's TransferState also has PAUSED, WAITING_FOR_NETWORK and other states; this stub reports
 * only IN_PROGRESS, COMPLETED and FAILED.
 */
enum class TransferState { WAITING, IN_PROGRESS, COMPLETED, CANCELED, FAILED }

interface TransferListener {
    fun onStateChanged(id: Int, state: TransferState)
    fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long)
    fun onError(id: Int, ex: Exception)
}

/** Watches one upload; a listener set after the upload has ended still hears how it ended. */
class TransferObserver(val id: Int) {
    private var listener: TransferListener? = null
    private var state = TransferState.WAITING
    private var error: Exception? = null

    @Synchronized
    fun setTransferListener(listener: TransferListener) {
        this.listener = listener
        val failure = error
        if (failure != null) listener.onError(id, failure)
        else if (state != TransferState.WAITING) listener.onStateChanged(id, state)
    }

    @Synchronized
    internal fun update(newState: TransferState) {
        state = newState
        listener?.onStateChanged(id, newState)
    }

    @Synchronized
    internal fun fail(e: Exception) {
        error = e
        listener?.onError(id, e)
    }
}

/** Kept for callers that register the network-loss handler before a transfer; uploads here don't wait on it. */
class TransferNetworkLossHandler private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): TransferNetworkLossHandler = TransferNetworkLossHandler()
    }
}

class TransferUtility private constructor(private val client: AmazonS3Client) {

    class Builder {
        private var client: AmazonS3Client? = null
        /**
         * The context is ignored here, whereas the SDK's build rejects a builder with no context.
         */
        fun context(context: Context) = this
        fun s3Client(client: AmazonS3Client) = apply { this.client = client }
        fun build() = TransferUtility(client ?: throw IllegalArgumentException("s3Client is required"))
    }

    fun upload(bucket: String, key: String, file: File): TransferObserver {
        val observer = TransferObserver(nextId++)
        // A plain thread sends the whole file and onProgressChanged is never called, whereas the
        // SDK hands the transfer to its service and reports progress.
        Thread {
            try {
                observer.update(TransferState.IN_PROGRESS)
                observer.update(if (put(bucket, key, file) in 200..299) TransferState.COMPLETED else TransferState.FAILED)
            } catch (e: Exception) {
                observer.fail(e)
            }
        }.start()
        return observer
    }

    private fun put(bucket: String, key: String, file: File): Int {
        val host = "$bucket.s3.amazonaws.com"
        val path = "/" + key.split("/").joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
        val now = Date()
        val amzDate = utc("yyyyMMdd'T'HHmmss'Z'", now)
        val day = amzDate.substring(0, 8)
        val credentials = client.credentials
        val headers = sortedMapOf("host" to host, "x-amz-content-sha256" to "UNSIGNED-PAYLOAD", "x-amz-date" to amzDate)
        credentials.sessionToken?.let { headers["x-amz-security-token"] = it }
        val signedHeaders = headers.keys.joinToString(";")
        val canonicalRequest = "PUT\n$path\n\n" + headers.entries.joinToString("") { "${it.key}:${it.value}\n" } +
            "\n$signedHeaders\nUNSIGNED-PAYLOAD"
        val scope = "$day/${client.region}/s3/aws4_request"
        val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n" +
            hex(MessageDigest.getInstance("SHA-256").digest(canonicalRequest.toByteArray()))
        var signingKey = "AWS4${credentials.secretKey}".toByteArray()
        for (part in listOf(day, client.region, "s3", "aws4_request")) signingKey = hmac(signingKey, part)
        val signature = hex(hmac(signingKey, stringToSign))
        val connection = URL("https://$host$path").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.setFixedLengthStreamingMode(file.length())
            headers.forEach { (name, value) -> if (name != "host") connection.setRequestProperty(name, value) }
            connection.setRequestProperty("Authorization",
                "AWS4-HMAC-SHA256 Credential=${credentials.accessKey}/$scope, SignedHeaders=$signedHeaders, Signature=$signature")
            file.inputStream().use { input -> connection.outputStream.use { input.copyTo(it) } }
            return connection.responseCode
        } finally {
            connection.disconnect()
        }
    }

    private fun utc(pattern: String, date: Date) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(data.toByteArray()) }

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    companion object {
        private var nextId = 1

        @JvmStatic
        fun builder() = Builder()
    }
}
