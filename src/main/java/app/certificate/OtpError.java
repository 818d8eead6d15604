package app.certificate;

import app.ui.common.UiHelpers;

/**
 * Each code equals its constant's name. Renaming a constant without changing its code breaks that
 * match.
 */
public enum OtpError {
    OTP_ALREADY_SENT("OTP_ALREADY_SENT"),
    OTP_INCORRECT("OTP_INCORRECT"),
    OTP_EXPIRED("OTP_EXPIRED"),
    NO_VACCINE_CERTIFICATE("NO_VACCINE_CERTIFICATE");

    private final static Fp.a_2 entries = UiHelpers.createEnumEntries(values());
    private final String code;

    OtpError(String code) {
        this.code = code;
    }

    public static Fp.a_2 getEntries() {
        return entries;
    }

    public final String getCode() {
        return this.code;
    }
}
