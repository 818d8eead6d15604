package app.profile.deletion;

public abstract class CropShapeComposables {
    /**
     * One shared holder for CropShape.INSTANCE, built once at class initialization.
     */
    public static final N0.a_2 content = new N0.a_2(1576860661, false, CropShape.INSTANCE);
}
