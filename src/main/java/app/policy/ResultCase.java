package app.policy;

/** The oneof case of an API response (insurance, banners): which member of its result oneof is set (response 1, error 2). */
public enum ResultCase {
    RESPONSE(1),
    ERROR(2),
    RESULT_NOT_SET(0);

    private final int value;

    ResultCase(int value) {
        this.value = value;
    }

    public int getNumber() {
        return value;
    }

    public static ResultCase forNumber(int value) {
        switch (value) {
            case 1: return RESPONSE;
            case 2: return ERROR;
            case 0: return RESULT_NOT_SET;
            default: return null;
        }
    }
}
