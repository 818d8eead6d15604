/*
 * Holds one shared composable lambda whose body is the AddFilesBottomSheet singleton, created once
 * when the class loads.
 */
package app.profile.deletion;

public abstract class AddFilesBottomSheetComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(715685949, false, AddFilesBottomSheet.INSTANCE);
}
