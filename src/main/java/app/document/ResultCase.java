package app.document;

public enum ResultCase {
    RECORD(1),
    /**
     * Declared last, so ordinal and number differ; persist getNumber(), not ordinal().
     */
    RESULT_NOT_SET(0),
    ;
    private final int value;

    private ResultCase(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ResultCase valueOf(int value) {
        return forNumber(value);
    }

    public static ResultCase forNumber(int value) {
        // Any number other than 0 or 1 returns null.
        switch (value) {
            case 0:
                return RESULT_NOT_SET;
            case 1:
                return RECORD;
            default:
                return null;
        }
    }

    public int getNumber() {
        return this.value;
    }
}
