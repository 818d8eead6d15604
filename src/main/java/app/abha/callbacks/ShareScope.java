package app.abha.callbacks;

public enum ShareScope {
    /**
     * Each constant carries a lowercase string; for example, RECORDS gives getValue() "records".
     */
    ALL("all"),
    RECORDS("records"),
    VITALS("vitals");

    private static final Fp.a_2 ENTRIES;
    private final String value;

    private ShareScope(String string2) {
        this.value = string2;
    }

    public static Fp.a_2 getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        ENTRIES = Lc.b_2.y(ShareScope.values());
    }
}
