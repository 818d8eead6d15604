package app.document;

/**
 * Number 1 has no constant, so forNumber(1) returns null like any other unknown number.
 */
public enum AvailableDocumentCase {
    IN_TRANSIT(2),
    METADATA_ANALYZING(3),
    METADATA_FINAL(4),
    /**
     * Declared last, so ordinal and number differ; persist getNumber(), not ordinal().
     */
    AVAILABLEDOCUMENT_NOT_SET(0),
    ;
    private final int value;

    private AvailableDocumentCase(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AvailableDocumentCase valueOf(int value) {
        return forNumber(value);
    }

    public static AvailableDocumentCase forNumber(int value) {
        switch (value) {
            case 0: return AVAILABLEDOCUMENT_NOT_SET;
            case 2: return IN_TRANSIT;
            case 3: return METADATA_ANALYZING;
            case 4: return METADATA_FINAL;
            default: return null;
        }
    }

    public int getNumber() {
        return this.value;
    }
}
