package app.abha.callbacks;

public enum AuthResult {
    SUCCESS,
    ERROR;

    private static final Fp.a_2 ENTRIES;

    public static Fp.a_2 getEntries() {
        return ENTRIES;
    }

    static {
        AuthResult[] authResultArray = AuthResult.values();
        // ENTRIES is computed once, from values(), which lists constants in declaration order.
        ENTRIES = Lc.b_2.y(authResultArray);
    }
}
