/*
 * Provides a dynamic composition local with a structural-equality policy and a default
 * SelectionColors. The default background is derived from the handle color with the factor 0.4, so
 * changing the base value changes both colors.
 */
package app.text.selection;

public abstract class SelectionColorDefaults {
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal handleTextStyle;
    public static final SelectionColors selectionColors;

    static {
        AadhaarCreationFragment defaultSource = AadhaarCreationFragment.secondary;
        handleTextStyle = new androidx.compose.runtime.DynamicProvidableCompositionLocal(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultSource);
        long l2 = Y0.Q_2.e(4282550004L);
        selectionColors = new SelectionColors(l2, Y0.w_2.b(l2, 0.4f));
    }
}
