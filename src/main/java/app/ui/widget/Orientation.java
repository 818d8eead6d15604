package app.ui.widget;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final Fp.a_2 entries = Lc.b_2.y(values());

    public static Fp.a_2 getEntries() {
        return entries;
    }
}
