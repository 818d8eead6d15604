package widgetkit

/** Told by an OTP view of each change of its code, and of the code once it is full length. */
interface OtpListener {
    fun onOtpTextChanged()

    fun onOtpComplete(otp: String)
}
