/*
 * Declares a dynamic composition local with a default supplier and a structural-equality policy,
 * so providing an equal value does not trigger recomposition.
 */
package app.text.selection;

public abstract class HandleStyleHolder {
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal handleStyle;

    static {
        AadhaarCreationFragment defaultSource = AadhaarCreationFragment.primary;
        handleStyle = new androidx.compose.runtime.DynamicProvidableCompositionLocal(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultSource);
    }
}
