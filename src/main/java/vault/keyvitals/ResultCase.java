/*
 * Maps Value's resultCase_ number to a constant: 4 for measuredAt, 5 for isOld, and 0 when neither
 * is set.
 */
package vault.keyvitals;

public enum ResultCase {
    MEASURED_AT(4),
    IS_OLD(5),
    RESULT_NOT_SET(0);
    
    private final int value;

    ResultCase(int i) {
        this.value = i;
    }

    public static ResultCase forNumber(int i) {
        if (i == 0) {
            return RESULT_NOT_SET;
        }
        if (i == 4) {
            return MEASURED_AT;
        }
        // Any number other than 0, 4 or 5 yields null, not RESULT_NOT_SET.
        if (i != 5) {
            return null;
        }
        return IS_OLD;
    }

    @Deprecated
    public static ResultCase valueOf(int i) {
        return forNumber(i);
    }

    public int getNumber() {
        return this.value;
    }
}
