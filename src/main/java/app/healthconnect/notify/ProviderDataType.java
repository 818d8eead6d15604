package app.healthconnect.notify;

public enum ProviderDataType {
    STEPS("lb-5279709676"),
    HEART_RATE("lb-1201285132");

    private static final enums.EnumEntries $ENTRIES = Lc.b_2.enumEntries(values());
    /**
     * Fixed identifier per constant, returned unchanged by getId.
     */
    private final String id;

    ProviderDataType(String id) {
        this.id = id;
    }

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
