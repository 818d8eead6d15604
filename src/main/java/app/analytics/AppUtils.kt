package app.analytics

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * The app's shared helpers for analytics events, page views, ABHA share links and dates.
 * Events go to Firebase Analytics, each JSON property becoming a parameter of the event.
 */
object AppUtils {

    /** A bitmap handed from one screen to the next (a picked or cropped picture). */
    @JvmStatic
    var sharedBitmap: Bitmap? = null

    /** The native ad loaded ahead, which the small ad slots show instead of loading their own. */
    @JvmStatic
    var nativeAd: NativeAd? = null

    @JvmStatic
    fun trackEvent(context: Context, name: String, properties: JSONObject? = null) {
        FirebaseAnalytics.getInstance(context).logEvent(name, toBundle(properties))
    }

    @JvmStatic
    fun logEvent(context: Context, name: String, properties: JSONObject?) = trackEvent(context, name, properties)

    @JvmStatic
    fun track(context: Context, name: String, properties: JSONObject?) = trackEvent(context, name, properties)

    @JvmStatic
    fun recordUserAction(context: Context, name: String, properties: JSONObject?) = trackEvent(context, name, properties)

    @JvmStatic
    fun trackEvents(context: Context, name: String) = trackEvent(context, name, null)

    /** A push message that reached the app, as the other notification paths report it. */
    @JvmStatic
    fun trackDraleVioNotification(context: Context, properties: JSONObject?) = trackEvent(context, "notificationReceived", properties)

    /** A page view is a screen_view event named after the page, with the page's properties. */
    @JvmStatic
    fun trackPageView(context: Context, page: String, properties: JSONObject?) {
        val params = toBundle(properties)
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, page)
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    @JvmStatic
    fun trackScreen(context: Context, page: String, properties: JSONObject?) = trackPageView(context, page, properties)

    @JvmStatic
    fun logScreenView(context: Context, page: String, properties: JSONObject?) = trackPageView(context, page, properties)

    private fun toBundle(properties: JSONObject?): Bundle {
        val bundle = Bundle()
        if (properties == null) return bundle
        for (key in properties.keys()) {
            when (val value = properties.opt(key)) {
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                is Double -> bundle.putDouble(key, value)
                null, JSONObject.NULL -> {}
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    /**
     * The HIP id of an ABHA share-profile link: the "hip-id" query parameter of an NDHM link, or
     * the "hipId" field of a JSON payload. "" when it is absent; malformed JSON throws.
     */
    @JvmStatic
    fun extractHipId(type: LinkType, link: String): String = extract(type, link, "hip-id", "hipId")

    /** The counter code of an ABHA share-profile link, read like [extractHipId]. */
    @JvmStatic
    fun extractCounterCode(type: LinkType, link: String): String =
        extract(type, link, "counter-code", "counterCode")

    private fun extract(type: LinkType, link: String, queryName: String, jsonName: String): String =
        when (type) {
            LinkType.JSON -> JSONObject(link).optString(jsonName)
            LinkType.NDHM, LinkType.BRANCH -> Uri.parse(link).getQueryParameter(queryName) ?: ""
        }

    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean =
        formatDate(first, "yyyyMMdd") == formatDate(second, "yyyyMMdd")

    /** Reads a UTC date-time text with the pattern and gives the start of that day, local time. */
    @JvmStatic
    fun parseUtcToMidnightMillis(text: String, pattern: String): Long {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(text)!!
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard2(activity: Activity) = hideKeyboard(activity)

    /** Reads an ISO-8601 UTC date-time such as 2024-01-31T10:15:30.000Z, with or without millis. */
    @JvmStatic
    fun parseIsoDateMillis(text: String): Long {
        val pattern = if (text.contains('.')) "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(text)!!.time
    }

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** The file that a "file" URI names; any other scheme, or a null path, throws IllegalArgumentException. */
    @JvmStatic
    fun uriToFile(uri: Uri): File {
        require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
        val path = uri.path
        requireNotNull(path) { "Uri path is null: $uri" }
        return File(path)
    }

    /** Appends a red " *" to the text of a required field's label. */
    @JvmStatic
    fun appendRequiredMarker(textView: TextView) {
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(textView.text)
        val startIndex = spannableBuilder.length
        spannableBuilder.append(" *")
        spannableBuilder.setSpan(
            ForegroundColorSpan(android.graphics.Color.RED), startIndex, spannableBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = SpannedString(spannableBuilder)
    }

    /** A new random id for a request. */
    @JvmStatic
    fun getUUID(): String? = UUID.randomUUID().toString()

    /** The MIME type that the file extension of [url] names, or "" when it names none. */
    @JvmStatic
    fun getMimeType(url: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT)) ?: ""
    }

    /** Whether the digits of [number] (an Aadhaar number) pass the Verhoeff check digit. */
    @JvmStatic
    fun isValidVerhoeff(number: String): Boolean {
        if (number.isEmpty() || !number.all { it.isDigit() }) return false
        var check = 0
        number.reversed().forEachIndexed { i, c ->
            val shuffled = (PermutationTables.shuffleTables[i % 8] as List<*>)[c - '0'] as Int
            check = (PermutationTables.permutations[check] as List<*>)[shuffled] as Int
        }
        return check == 0
    }

    /** [url] with the language as its "lang" query parameter. */
    @JvmStatic
    fun appendLanguage(url: String, language: String): String =
        Uri.parse(url).buildUpon().appendQueryParameter("lang", language).build().toString()

    /** [url] trimmed, with https:// in front when it has no scheme; null or blank stays as it is. */
    @JvmStatic
    fun normalizeUrl(url: String?): String? {
        val trimmed = url?.trim()
        if (trimmed.isNullOrEmpty()) return trimmed
        return if (Uri.parse(trimmed).scheme == null) "https://$trimmed" else trimmed
    }

    @JvmStatic
    fun showError(activity: Activity, message: String, onDismiss: () -> Unit = {}) =
        showMessage(activity, "Error", message, onDismiss)

    @JvmStatic
    fun showSuccess(activity: Activity, message: String, onDismiss: () -> Unit = {}) =
        showMessage(activity, "Success", message, onDismiss)

    @JvmStatic
    fun showInfo(activity: Activity, message: String, onDismiss: () -> Unit = {}) =
        showMessage(activity, "Info", message, onDismiss)

    /** Asks Google Play for its in-app review sheet, and records from which screen it was asked. */
    @JvmStatic
    fun requestAppReview(activity: Activity, source: String) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnSuccessListener { info ->
            trackEvent(activity, "app_review_requested", JSONObject().put("source", source))
            manager.launchReviewFlow(activity, info)
        }
    }

    /** A dialog with the title, the message and an OK button; [onDismiss] runs when it closes. */
    private fun showMessage(activity: Activity, title: String, message: String, onDismiss: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
