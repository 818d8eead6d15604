package app.abha.callbacks;

public enum LinkStatus {
    DATA_LINKING,
    DATA_LINKED;

    private static final Fp.a_2 ENTRIES;

    public static Fp.a_2 getEntries() {
        return ENTRIES;
    }

    static {
        LinkStatus[] linkStatusArray = LinkStatus.values();
        // ENTRIES is computed once, from values() in declaration order, at class load.
        ENTRIES = Lc.b_2.y(linkStatusArray);
    }
}
