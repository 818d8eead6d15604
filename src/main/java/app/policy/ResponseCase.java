package app.policy;

/** The oneof case of the insurance API: which member of the insurance summary's result oneof is set (response 1, error 2, empty state 3). */
public enum ResponseCase {
    RESPONSE(1),
    ERROR(2),
    EMPTY_STATE_DATA(3),
    RESULT_NOT_SET(0);

    private final int value;

    ResponseCase(int value) {
        this.value = value;
    }

    public int getNumber() {
        return value;
    }

    public static ResponseCase forNumber(int value) {
        switch (value) {
            case 1: return RESPONSE;
            case 2: return ERROR;
            case 3: return EMPTY_STATE_DATA;
            case 0: return RESULT_NOT_SET;
            default: return null;
        }
    }
}
