package app.text.selection;

public abstract class HandleStyleHolder {
    public static final F0.A_2 handleStyle;

    static {
        // Built once at class load from the primary constant.
        AadhaarCreationFragment defaultSource = AadhaarCreationFragment.primary;
        handleStyle = new F0.A_2(F0.Y_2.i, defaultSource);
    }
}
