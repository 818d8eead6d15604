package app.profile.deletion;

public abstract class AddFilesBottomSheetComposables {
    /**
     * One shared holder for AddFilesBottomSheet.INSTANCE, built once at class initialization.
     */
    public static final N0.a_2 content = new N0.a_2(715685949, false, AddFilesBottomSheet.INSTANCE);
}
