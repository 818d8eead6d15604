package com.cysalix.eka.widgets.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * The OTP field of the OTP screens: digits only, at most six, and a listener told of every change
 * (the screen decides what a full code means).
 */
class SixDigitOtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** Told the code after each change. */
    interface OnOtpListener {
        fun onOtpEntered(text: String)
    }

    /** Told after each change whether all six digits are in. */
    interface OtpListener {
        fun onOtpComplete(isComplete: Boolean)
    }

    private var onChange: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        doAfterTextChanged { onChange?.invoke(it?.toString() ?: "") }
    }

    fun setOtpListener(listener: (String) -> Unit) {
        onChange = listener
    }

    fun setOtpListener(listener: OnOtpListener) {
        onChange = { listener.onOtpEntered(it) }
    }

    fun setOtpListener(listener: OtpListener) {
        onChange = { listener.onOtpComplete(it.length == OTP_LENGTH) }
    }

    fun getOtp(): String = text?.toString() ?: ""

    fun getOTP(): String = getOtp()

    /** The code with anything but digits left out (a pasted code may carry spaces). */
    val cleanedOtp: String
        get() = getOtp().filter { it.isDigit() }

    /** Fills the field, e.g. with a code read from an SMS; the listener hears of it. */
    fun setOTP(otp: String) {
        setText(otp)
        setSelection(length())
    }

    /** Shows the code as accepted: the digits turn green. */
    fun showSuccess() = setTextColor(ContextCompat.getColor(context, com.cysalix.eka.R.color.green_500))

    fun clearText() {
        setText("")
    }

    /**
     * Reads the code from the next SMS through the SMS Retriever API (no SMS permission) and fills the field with
     * its first six digits; the receiver is dropped after that one message.
     */
    fun setupSmsBroadCast() {
        val appContext = context.applicationContext
        SmsRetriever.getClient(context).startSmsRetriever()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                appContext.unregisterReceiver(this)
                val message = intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                Regex("\\d{$OTP_LENGTH}").find(message)?.let { setOTP(it.value) }
            }
        }
        ContextCompat.registerReceiver(
            appContext, receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
