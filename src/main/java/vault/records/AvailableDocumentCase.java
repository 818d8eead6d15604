/*
 * Maps the numbers 0, 5 and 6 to three constants and back; AVAILABLEDOCUMENT_NOT_SET carries 0.
 */
package vault.records;

public enum AvailableDocumentCase {
    IN_TRANSIT(5),
    METADATA(6),
    AVAILABLEDOCUMENT_NOT_SET(0);
    
    private final int value;

    AvailableDocumentCase(int value) {
        this.value = value;
    }

    @Deprecated
    public static AvailableDocumentCase valueOf(int value) {
        // Uses the same lookup as forNumber, so it also returns null for unknown numbers.
        return forNumber(value);
    }

    /**
     * Any number other than 0, 5 or 6 gives null, so 4 gives null and callers must check the
     * result.
     */
    public static AvailableDocumentCase forNumber(int value) {
        if (value == 0) {
            return AVAILABLEDOCUMENT_NOT_SET;
        }
        if (value == 5) {
            return IN_TRANSIT;
        }
        if (value != 6) {
            return null;
        }
        return METADATA;
    }

    public int getNumber() {
        return this.value;
    }
}
