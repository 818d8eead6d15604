package app.document;

public enum OutcomeCase {
    RESPONSE(1),
    ERROR(2),
    /**
     * Declared last, so ordinal and number differ; persist getNumber(), not ordinal().
     */
    RESULT_NOT_SET(0),
    ;
    private final int value;

    private OutcomeCase(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static OutcomeCase valueOf(int value) {
        return forNumber(value);
    }

    public static OutcomeCase forNumber(int value) {
        // Any number outside 0 to 2 returns null.
        switch (value) {
            case 0: return RESULT_NOT_SET;
            case 1: return RESPONSE;
            case 2: return ERROR;
            default: return null;
        }
    }

    public int getNumber() {
        return this.value;
    }
}
