package app.abha.callbacks;

public enum RecordType {
    TYPE1,
    TYPE2;

    private static final Fp.a_2 ENTRIES;

    public static Fp.a_2 getEntries() {
        return ENTRIES;
    }

    static {
        RecordType[] recordTypeArray = RecordType.values();
        // ENTRIES is computed once, from values() in declaration order, at class load.
        ENTRIES = Lc.b_2.y(recordTypeArray);
    }
}
