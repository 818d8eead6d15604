/*
 * Holds one shared composable lambda whose body is the CropShape singleton, created once when the
 * class loads.
 */
package app.profile.deletion;

public abstract class CropShapeComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(1576860661, false, CropShape.INSTANCE);
}
