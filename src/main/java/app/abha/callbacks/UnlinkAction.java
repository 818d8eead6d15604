package app.abha.callbacks;

public enum UnlinkAction {
    RECORDS_UNLINK,
    VITALS_UNLINK,
    ABHA_DELETE;

    private static final Fp.a_2 ENTRIES;

    public static Fp.a_2 getEntries() {
        return ENTRIES;
    }

    static {
        UnlinkAction[] unlinkActionArray = UnlinkAction.values();
        // ENTRIES is computed once, from values() in declaration order, at class load.
        ENTRIES = Lc.b_2.y(unlinkActionArray);
    }
}
