/*
 * Maps LoginMethod ordinals to switch case numbers 1 to 8 in this order: INITIAL,
 * BOOK_APPOINTMENT, GOOGLE, MOBILE, ABHA, ABHA_LOGIN, ABHA_LOGIN_FROM_BOOKING and ABHA_CREATE.
 * Constants not listed, such as EMAIL, keep 0 and match no case.
 */
package login.ui;

import com.cysalix.eka.user.common.LoginMethod;

public abstract class LoginMethodUiSwitchMap {
    public static final int[] $SwitchMap$com$orbi$eka$user$common$LoginMethod;

    static {
        // Sized from values() at class load, so every constant has a slot and any constant not
        // assigned below reads 0.
        int[] mapping = new int[LoginMethod.values().length];
        // A NoSuchFieldError for one constant skips only that constant's assignment, and the next
        // one is still tried.
        try {
            mapping[LoginMethod.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginMethod.BOOK_APPOINTMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginMethod.GOOGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginMethod.MOBILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginMethod.ABHA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginMethod.ABHA_LOGIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginMethod.ABHA_LOGIN_FROM_BOOKING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginMethod.ABHA_CREATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$orbi$eka$user$common$LoginMethod = mapping;
    }
}
