package app.text.selection;

public abstract class SelectionColorDefaults {
    public static final F0.A_2 handleTextStyle;
    public static final SelectionColors selectionColors;

    static {
        AadhaarCreationFragment defaultSource = AadhaarCreationFragment.secondary;
        handleTextStyle = new F0.A_2(F0.Y_2.i, defaultSource);
        long l2 = Y0.Q_2.e(4282550004L);
        // The background is derived from the handle color with factor 0.4.
        selectionColors = new SelectionColors(l2, Y0.w_2.b(l2, 0.4f));
    }
}
