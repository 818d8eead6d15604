package app.abha.ui2

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat
import com.google.android.gms.auth.api.phone.SmsRetriever

/** A Parcelable extra read through IntentCompat, which picks the typed getter on Android 13 and later. */
inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(name: String): T? =
    IntentCompat.getParcelableExtra(this, name, T::class.java)

/** The first six-digit run in the SMS that the consent screen hands back, or "" when there is none. */
fun Intent?.extractOtpFromCompatIntent(): String =
    this?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { Regex("\\d{6}").find(it)?.value }.orEmpty()
