/*
 * Maps LoginMethod ordinals to switch case numbers: GOOGLE to 1, EMAIL to 2 and ABHA to 3, while
 * every other constant keeps 0 and matches no case; each write is guarded alone, so a constant
 * missing at runtime only leaves its slot at 0.
 */
package login.ui;

import com.cysalix.eka.user.common.LoginMethod;

public abstract class LoginMethodRoutingSwitchMap {
    public static final int[] $SwitchMap$com$orbi$eka$user$common$LoginMethod;

    static {
        int[] mapping = new int[LoginMethod.values().length];
        try {
            mapping[LoginMethod.GOOGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginMethod.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginMethod.ABHA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$orbi$eka$user$common$LoginMethod = mapping;
    }
}
