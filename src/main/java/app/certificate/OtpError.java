/*
 * Certificate and OTP error kinds, each carrying a code string equal to its own constant name, so
 * getCode matches name() for every entry.
 */
package app.certificate;

import kotlin.enums.EnumEntriesKt;

public enum OtpError {
    OTP_ALREADY_SENT("OTP_ALREADY_SENT"),
    OTP_INCORRECT("OTP_INCORRECT"),
    OTP_EXPIRED("OTP_EXPIRED"),
    NO_VACCINE_CERTIFICATE("NO_VACCINE_CERTIFICATE");

    private final static kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String code;

    OtpError(String code) {
        this.code = code;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getCode() {
        return this.code;
    }
}
